package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

/**
 * @param departureDate Дата отправления
 * @param arrivalDate Дата прибытия
 * @param departureTime Время отправления
 * @param arrivalTime Время прибытия
 * @param departureLocation Место отправления
 * @param arrivalLocation Место прибытия
 * @param duration Продолжительность маршрута
 * @param segments отдельные перелеты (сегменты)
 */
@Serializable
class TransportOfferRouteDetailsApiModel(
    val departureDate: String?,
    val arrivalDate: String?,
    val departureTime: String?,
    val arrivalTime: String?,
    val departureLocation: String?,
    val arrivalLocation: String?,
    val duration: String?,
    val segments: List<TransportOfferSegmentApiModel>?,
)
