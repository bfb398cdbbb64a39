/*
 * Deserializes a color that must supply both a light-theme and a dark-theme value.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColorResponse(
    val light: HexColorResponse,
    val dark: HexColorResponse,
)
