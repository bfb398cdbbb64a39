/*
 * Wraps a color string in an inline value class and hands its serialization to HexColorSerializer.
 */
package ru.torbetra.story.data.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = HexColorSerializer::class)
internal value class HexColor(val value: String)
