/*
 * Serializable badge pairing a theme URL with a required name; both fields must be present.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BadgeResponse(
    val url: ThemeUrlResponse,
    val name: String
)
