/*
 * Describes one trip order as read through kotlinx.serialization, with each property bound by
 * @SerialName to a snake_case JSON key.
 */
package ru.torbetra.hotels_selection.data.model.trips

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates stay raw strings and are not parsed here; orderId, type, forwardDateFrom and
 * passengersCount are non-null and have no defaults, so a null for any of them fails decoding.
 */
@Serializable
class TripsOrderApiModel(
    @SerialName("order_id") val orderId: String,
    @SerialName("is_checkout") val isCheckout: Boolean?,
    @SerialName("type") val type: String,
    @SerialName("from_geo_id") val fromGeoId: Long?,
    @SerialName("to_geo_id") val toGeoId: Long?,
    @SerialName("from_city_geo_id") val fromCityGeoId: Long?,
    @SerialName("to_city_geo_id") val toCityGeoId: Long?,
    @SerialName("forward_date_from") val forwardDateFrom: String,
    @SerialName("forward_date_to") val forwardDateTo: String?,
    @SerialName("backward_date_from") val backwardDateFrom: String?,
    @SerialName("backward_date_to") val backwardDateTo: String?,
    @SerialName("passengers_count") val passengersCount: Int,
    @SerialName("adult_count") val adultCount: Int?,
    @SerialName("child_count") val childCount: Int?,
    @SerialName("baby_count") val babyCount: Int?,
)
