/*
 * Models one trip segment for an informer request; kotlinx.serialization writes each property
 * under the snake_case key given by its SerialName. Every property is nullable and defaults to
 * null, so callers fill in only the places, times, route and carrier details they have.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties still equal to their null default are not encoded, so
 * the request body carries only the keys that were actually set.
 */
@Serializable
data class InformerSegmentRequestDto(
  @SerialName("departure_code") val departureCode: GeoCodeRequestDto? = null,
  @SerialName("arrival_code") val arrivalCode: GeoCodeRequestDto? = null,
  @SerialName("departure_id") val departureCommonGeoId: String? = null,
  @SerialName("arrival_id") val arrivalCommonGeoId: String? = null,
  @SerialName("departure_date") val departureDate: DateRequestDto? = null,
  @SerialName("departure_time") val departureTime: TimeOfDayRequestDto? = null,
  @SerialName("arrival_date") val arrivalDate: DateRequestDto? = null,
  @SerialName("arrival_time") val arrivalTime: TimeOfDayRequestDto? = null,
  @SerialName("route_number") val routeNumber: String? = null,
  @SerialName("gds") val gds: String? = null,
  @SerialName("carrier") val carrier: String? = null,
  @SerialName("connector") val connector: String? = null,
)
