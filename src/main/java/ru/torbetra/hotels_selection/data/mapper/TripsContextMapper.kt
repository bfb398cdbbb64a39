/*
 * Copies the trips context from the search params into its API model, one order at a time and
 * field by field.
 */
package ru.torbetra.hotels_selection.data.mapper

import javax.inject.Inject

import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.data.model.trips.TripsContextApiModel
import ru.torbetra.hotels_selection.data.model.trips.TripsOrderApiModel

class TripsContextMapper @Inject constructor() {

    /**
     * A null order list is sent as an empty list, so orders in the result is never null. Each
     * order's product goes into the type field, and every other field keeps its name.
     */
    fun map(context: HotelsSelectionSearchParams.TripsContext): TripsContextApiModel {
        val orders = context.orders?.map {
            TripsOrderApiModel(
                orderId = it.orderId,
                isCheckout = it.isCheckout,
                type = it.product,
                fromGeoId = it.fromGeoId,
                toGeoId = it.toGeoId,
                fromCityGeoId = it.fromCityGeoId,
                toCityGeoId = it.toCityGeoId,
                forwardDateFrom = it.forwardDateFrom,
                forwardDateTo = it.forwardDateTo,
                backwardDateFrom = it.backwardDateFrom,
                backwardDateTo = it.backwardDateTo,
                passengersCount = it.passengersCount,
                adultCount = it.adultCount,
                childCount = it.childCount,
                babyCount = it.babyCount
            )
        }.orEmpty()
        return TripsContextApiModel(
            orders = orders
        )
    }
}
