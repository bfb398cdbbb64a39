/*
 * Carries optional UTM tracking parameters decoded with kotlinx.serialization.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys use snake_case names, and any key missing from the input decodes to null.
 */
@Serializable
internal class LinkExtraParamsData(
    @SerialName("utm_source") val utmSource: String? = null,
    @SerialName("utm_campaign") val utmCampaign: String? = null,
    @SerialName("utm_medium") val utmMedium: String? = null,
)
