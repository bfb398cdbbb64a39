/*
 * Serializable set of colors in which text and background are required and the border color may be
 * null.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class ChoiceStyleApiModel(
    val textColor: HexColor,
    val backgroundColor: HexColor,
    val borderColor: HexColor?
)
