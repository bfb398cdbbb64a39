/*
 * Uses Gson in both directions to convert a string-to-string map to and from JSON text; both the
 * Gson instance and the generic type are built on first use.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider

internal class StringToStringMapRoomConverter {

    private val gson: Gson by lazy { GsonProvider.provide() }

    private val type: Type by lazy { object : TypeToken<Map<String, String>>() {}.type }

    fun fromMap(args: Map<String, String>): String = gson.toJson(args)

    fun toMap(args: String): Map<String, String> {
        val result: Map<String, String> = gson.fromJson(args, type)
        // Copies the Gson result into a mutable map before returning it.
        return result.toMutableMap()
    }
}
