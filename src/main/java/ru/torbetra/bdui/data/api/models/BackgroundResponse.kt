/*
 * Serializable background holding a required theme color and an optional pattern that defaults to
 * null when absent.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BackgroundResponse(
    val color: ThemeColorResponse,
    val pattern: ThemeUrlResponse? = null
)
