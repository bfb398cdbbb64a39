/*
 * Wraps a color string; kotlinx.serialization encodes it as a bare string, not an object.
 */
package ru.torbetra.bdui.data.api.models

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class HexColorResponse(
    val value: String,
)
