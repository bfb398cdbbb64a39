/*
 * Serializable pair of a text string and the HexColor it goes with.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class ColoredTextApiModel(
    val text: String,
    val color: HexColor
)
