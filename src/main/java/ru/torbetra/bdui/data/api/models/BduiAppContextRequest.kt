/*
 * Carries two optional app-launch flags, serialized under the JSON keys firstLaunch and
 * deepLinkLaunch.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both flags default to null, so a caller can leave either unset.
 */
@Serializable
data class BduiAppContextRequest(
    @SerialName("firstLaunch")
    val isFirstLaunch: Boolean? = null,
    @SerialName("deepLinkLaunch")
    val isDeepLinkLaunch: Boolean? = null,
)
