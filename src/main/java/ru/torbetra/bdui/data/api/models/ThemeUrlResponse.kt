/*
 * Deserializes a pair of URLs, one for the light theme and one for the dark.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ThemeUrlResponse(
    val light: UrlResponse,
    val dark: UrlResponse,
)
