/*
 * Serializable screen-state holder whose nullable trips field carries the trips context.
 */
package ru.torbetra.hotels_selection.data.model.trips

import kotlinx.serialization.Serializable

@Serializable
class HotelSelectionsScreenStatesApiModel(
    val trips: TripsContextApiModel?
)
