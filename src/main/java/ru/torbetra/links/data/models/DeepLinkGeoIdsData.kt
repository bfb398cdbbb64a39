/*
 * Serializable geo ids per transport kind; only train must appear in the JSON.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
class DeepLinkGeoIdsData(
    val avia: String = "",
    val bus: String = "",
    val train: String,
    val hotel: String? = null
)
