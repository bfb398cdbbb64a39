/*
 * Closed set of trip variant cases, each keeping its raw type string; four cases also hold a
 * nullable station name, so a `when` over VariantType can be exhaustive.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

sealed class VariantType() {

    data class TripCancelled(val type: String) : VariantType()

    data class DefaultType(val type: String) : VariantType()

    data class RouteBeginsLater(val type: String, val pointStation: String?) : VariantType()

    data class RouteEndsEarlier(val type: String, val pointStation: String?) : VariantType()

    data class ArrivalStationCancelled(val type: String, val arrivalStation: String?) :
        VariantType()

    data class DepartureStationCancelled(val type: String, val departureStation: String?) :
        VariantType()
}
