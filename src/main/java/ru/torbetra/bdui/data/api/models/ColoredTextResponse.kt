/*
 * Serializable model that pairs a text string with a theme color.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ColoredTextResponse(
    val text: String,
    val color: ThemeColorResponse
)
