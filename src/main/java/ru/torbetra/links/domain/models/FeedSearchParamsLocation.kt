/*
 * Serializable holder of a search location's per-service ids, common geo id and names, all
 * nullable.
 */
package ru.torbetra.links.domain.models

import java.io.Serializable

data class FeedSearchParamsLocation(
    val aviaId: String?,
    val trainId: String?,
    val busId: String?,
    val hotelsId: String?,
    val commonGeoId: String?,
    val geopointName: String?,
    val countryName: String?
) : Serializable
