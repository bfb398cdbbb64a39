/*
 * Typed String wrapper, so train ids are not mixed up with plain strings.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

import kotlin.jvm.JvmInline

@JvmInline
value class TrainId(val id: String) : Serializable
