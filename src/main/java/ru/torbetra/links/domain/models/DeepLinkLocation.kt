/*
 * Location that pairs its geo ids with a geo name and a country string.
 */
package ru.torbetra.links.domain.models

data class DeepLinkLocation(
    val id: DeepLinkGeoIds,
    val geoName: String,
    val geoCountry: String,
)
