/*
 * Builds the request body for the hotels selection page from the search params, the page id and
 * optional extra data. Any trips context is handed to TripsContextMapper.
 */
package ru.torbetra.hotels_selection.data.mapper

import javax.inject.Inject

import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.data.model.HotelsSelectionsRequestApiModel
import ru.torbetra.hotels_selection.data.model.trips.HotelSelectionsScreenStatesApiModel

class HotelsSelectionRequestMapper @Inject constructor(
    private val tripsContextMapper: TripsContextMapper
) {
    fun map(
        requestData: HotelsSelectionSearchParams.BduiRequestData,
        pageId: String,
        extraRequestData: HotelsSelectionSearchParams.BduiExtraRequestData?
    ) = HotelsSelectionsRequestApiModel(
        placeId = requestData.placeId.id,
        pageId = pageId,
        screenStates = mapScreenStates(extraRequestData)
    )

    /**
     * When there is no extra data, or it has no trips context, trips is left null instead of being
     * sent as an empty context.
     */
    private fun mapScreenStates(
        extraRequestData: HotelsSelectionSearchParams.BduiExtraRequestData?
    ): HotelSelectionsScreenStatesApiModel {
        val tripsContextApiModel = extraRequestData?.tripsContext?.let {
            tripsContextMapper.map(it)
        }
        return HotelSelectionsScreenStatesApiModel(
            trips = tripsContextApiModel
        )
    }
}
