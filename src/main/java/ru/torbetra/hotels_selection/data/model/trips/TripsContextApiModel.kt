/*
 * Serializable trips context holding a non-null list of orders, which may be empty.
 */
package ru.torbetra.hotels_selection.data.model.trips

import kotlinx.serialization.Serializable

@Serializable
class TripsContextApiModel(
    val orders: List<TripsOrderApiModel>
)
