/*
 * Adds a GsonBuilder extension that registers BooleanDeserializer for Boolean and returns the
 * builder for chaining.
 */
package ru.torbetra.network.api.serialization.ext

import com.google.gson.GsonBuilder
import ru.torbetra.foundation.solution.network.BooleanDeserializer

fun GsonBuilder.registerBooleanDeserializer(): GsonBuilder =
    registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
