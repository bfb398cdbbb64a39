/*
 * Groups a station pair, a date, an optional route schedule and a hash with route, variant, patch
 * and trip data in one immutable-keyed value.
 */
package ru.torbetra.etrains.data.repos

import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleRoot

/**
 * Every field has a default, so Bag() builds an empty value; the last five are var and can be
 * replaced after construction, while equals and copy cover all ten.
 */
data class Bag(
        val departureStation: Int = 0,
        val arrivalStation: Int = 0,
        val date: String = "",
        val routeSchedule: RouteScheduleRoot? = null,
        val mainTripListHash: String = "",
        var routeTrips: List<RouteTrip> = emptyList(),
        var variantTrips: List<RouteTrip> = emptyList(),
        var patches: List<Patch> = emptyList(),
        var variantTrip: VariantTrip = VariantTrip(),
        var mainTrip: MainTrip = MainTrip()
)
