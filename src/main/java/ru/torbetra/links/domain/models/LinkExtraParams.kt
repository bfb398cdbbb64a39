/*
 * Holds optional UTM tracking values, each null unless supplied.
 */
package ru.torbetra.links.domain.models

data class LinkExtraParams(
    val utmSource: String? = null,
    val utmCampaign: String? = null,
    val utmMedium: String? = null,
)
