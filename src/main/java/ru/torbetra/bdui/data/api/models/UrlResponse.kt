/*
 * Wraps a URL string; as a serializable value class it reads and writes a bare string, not an
 * object.
 */
package ru.torbetra.bdui.data.api.models

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class UrlResponse(
    val value: String,
)
