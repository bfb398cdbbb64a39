/*
 * Deserializes a location with nested per-transport ids plus point and country names; all three
 * JSON keys are required.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeepLinkLocationData(
    @SerialName("ids") val id: DeepLinkGeoIdsData,
    @SerialName("geopointName") val geoName: String,
    @SerialName("countryName") val geoCountry: String
)
