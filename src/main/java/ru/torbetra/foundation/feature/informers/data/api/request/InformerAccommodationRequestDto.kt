/*
 * Describes an accommodation request body that kotlinx.serialization encodes, combining location,
 * stay dates, provider and travelers into one serializable value.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so callers set only the fields they know, and each one maps to
 * a snake_case JSON key.
 */
@Serializable
data class InformerAccommodationRequestDto(
    @SerialName("location_id")
    val locationCommonGeoId: String? = null,
    @SerialName("location_code")
    val locationCode: GeoCodeRequestDto? = null,
    @SerialName("check_in_date")
    val checkInDate: DateRequestDto? = null,
    @SerialName("check_out_date")
    val checkOutDate: DateRequestDto? = null,
    @SerialName("provider")
    val provider: String? = null,
    @SerialName("travelers")
    val travelers: List<TravelerRequestDto>? = null
)
