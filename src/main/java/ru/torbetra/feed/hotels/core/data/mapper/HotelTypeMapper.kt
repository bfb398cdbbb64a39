/*
 * Translates the API hotel-type enum one-to-one into the domain HotelType, and maps UNKNOWN to
 * null. The when is used as an expression with no else, so adding an API constant stops
 * compilation until it is mapped here.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.solution.foundation.domain.models.HotelType

class HotelTypeMapper @Inject constructor() {

    /**
     * Most names match, but some differ: APARTMENT becomes APARTMENTS, GUESTHOUSE becomes
     * GUEST_HOUSE, and APARTHOTEL becomes APART_HOTEL.
     */
    fun from(apiModel: HotelTypeApiModel): HotelType? = when (apiModel) {
        HotelTypeApiModel.HOTEL -> HotelType.HOTEL
        HotelTypeApiModel.APARTMENT -> HotelType.APARTMENTS
        HotelTypeApiModel.COTTAGES_AND_HOUSES -> HotelType.COTTAGES_AND_HOUSES
        HotelTypeApiModel.GUESTHOUSE -> HotelType.GUEST_HOUSE
        HotelTypeApiModel.BED_AND_BREAKFAST -> HotelType.BED_AND_BREAKFAST
        HotelTypeApiModel.MINI_HOTEL -> HotelType.MINI_HOTEL
        HotelTypeApiModel.VILLAS_AND_BUNGALOWS -> HotelType.VILLAS_AND_BUNGALOWS
        HotelTypeApiModel.RESORT -> HotelType.RESORT
        HotelTypeApiModel.HOSTEL -> HotelType.HOSTEL
        HotelTypeApiModel.BOUTIQUE_AND_DESIGN -> HotelType.BOUTIQUE_AND_DESIGN
        HotelTypeApiModel.APARTHOTEL -> HotelType.APART_HOTEL
        HotelTypeApiModel.FARM -> HotelType.FARM
        HotelTypeApiModel.CAMPING -> HotelType.CAMPING
        HotelTypeApiModel.SANATORIUM -> HotelType.SANATORIUM
        HotelTypeApiModel.CASTLE -> HotelType.CASTLE
        HotelTypeApiModel.ROOM -> HotelType.ROOM
        HotelTypeApiModel.GLAMPING -> HotelType.GLAMPING
        HotelTypeApiModel.TURBAZA -> HotelType.TURBAZA
        HotelTypeApiModel.MOTEL -> HotelType.MOTEL
        HotelTypeApiModel.CAPSULE_HOTEL -> HotelType.CAPSULE_HOTEL
        // Callers treat null differently: the offer mapper keeps a null hotel type, while the
        // summary mapper logs an error and drops the group.
        HotelTypeApiModel.UNKNOWN -> null
    }
}
