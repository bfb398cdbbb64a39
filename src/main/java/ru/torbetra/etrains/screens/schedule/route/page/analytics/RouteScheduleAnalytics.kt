/*
 * Turns route-schedule screen actions into analytics calls. It reads a RouteTrip, given directly
 * or looked up by code in the schedule list, together with an AnalyticsScheduleBaseData bundle,
 * works out price and platform availability, and passes plain values to
 * RouteScheduleUserWayAnalytics. The schedule-loaded event is the only one also sent to
 * RouteScheduleFunnelAnalytics. Every event that carries a route type reports it as ONEWAY. Calls
 * keep no state between them, so they can come in any order.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics

import javax.inject.Inject
import ru.torbetra.etrains.analytics.userway.params.EtrainReferencePlatformAvailableAnalyticsParam.PlatformAvailable
import ru.torbetra.etrains.analytics.userway.params.GeoIdAnalyticsParam.GeoId
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam.RouteType
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds only the two injected senders; each method reads its inputs, works out any needed values
 * and makes one or two send calls.
 */
@ScreenScope
class RouteScheduleAnalytics @Inject constructor(
    private val userWayAnalytics: RouteScheduleUserWayAnalytics,
    private val funnelAnalytics: RouteScheduleFunnelAnalytics
) {
    fun sendEtrainBuyButtonClick(
        routeTrip: RouteTrip,
        baseData: AnalyticsScheduleBaseData,
    ) {
        // The office price wins whenever it is non-null, even if it is empty; the Troika price is
        // the fallback. For example, office "45" and Troika "40" gives "45", office null gives
        // "40", and both null gives null, so the event gets a null price param.
        val price = routeTrip.priceOffice ?: routeTrip.priceTroika

        // A null or empty platformFrom counts as UNAVAILABLE; any other string, even whitespace,
        // counts as AVAILABLE.
        val available = if (routeTrip.platformFrom.isNullOrEmpty()) PlatformAvailable.UNAVAILABLE else PlatformAvailable.AVAILABLE

        userWayAnalytics.sendEtrainBuyButtonClick(
            etrainArrivalStationNumber = baseData.arrivalStation,
            etrainDepartureStationNumber = baseData.departureStation,
            isFavourite = baseData.isFavorite,
            isNotification = baseData.isNotification,
            trainsCount = baseData.trainsCount,
            trainsAvailableCount = baseData.trainsAvailableCount,
            departureDate = baseData.departureDate,
            etrainType = routeTrip.type,
            price = price,
            etrainTrainHash = routeTrip.code,
            routeType = RouteType.ONEWAY,
            etrainReferencePlatformAvailable = available,
            purchaseType = baseData.purchaseType
        )
    }

    fun sendEtrainCardClick(
        baseData: AnalyticsScheduleBaseData,
        code: String,
        schedule: List<Heterogeneous>
    ) {
        // Items in the mixed list that are not trips are skipped, and the first trip whose code
        // matches is used. With no match, trip is null and the event is still sent.
        val trip = schedule
            .filterIsInstance<RouteTrip>()
            .find { it.code == code }

        // With no matching trip, both lookups give null, so the price is null.
        val price = trip?.priceOffice ?: trip?.priceTroika

        // A null trip makes platformFrom null, so a missing trip reports UNAVAILABLE instead of
        // failing.
        val available = if (trip?.platformFrom.isNullOrEmpty()) PlatformAvailable.UNAVAILABLE else PlatformAvailable.AVAILABLE

        // The hash comes from the requested code, not the found trip, so it is filled even when
        // etrainType is null.
        userWayAnalytics.sendEtrainCardClick(
            etrainArrivalStationNumber = baseData.arrivalStation,
            etrainDepartureStationNumber = baseData.departureStation,
            isFavourite = baseData.isFavorite,
            isNotification = baseData.isNotification,
            trainsCount = baseData.trainsCount,
            trainsAvailableCount = baseData.trainsAvailableCount,
            departureDate = baseData.departureDate,
            price = price,
            routeType = RouteType.ONEWAY,
            etrainReferencePlatformAvailable = available,
            purchaseType = baseData.purchaseType,
            etrainTrainHash = code,
            etrainType = trip?.type
        )
    }

    /**
     * Needs no base data: the three values are passed through unchanged.
     */
    fun sendEtrainScheduleWithDate(
        departureStationNumber: Int,
        arrivalStationNumber: Int,
        departureDate: Long
    ) {
        userWayAnalytics.sendEtrainScheduleWithDate(
            etrainDepartureStationNumber = departureStationNumber,
            etrainArrivalStationNumber = arrivalStationNumber,
            departureDate = departureDate,
        )
    }

    fun sendEtrainScheduleWithDateLoaded(
        baseData: AnalyticsScheduleBaseData,
        alertIsShown: Boolean,
        filtersAvailable: List<String>,
        geoPermissionGranted: Boolean,
    ) {
        // The geo permission state maps straight to ON or OFF.
        val geoId = if (geoPermissionGranted) GeoId.ON else GeoId.OFF
        userWayAnalytics.sendEtrainScheduleWithDateLoaded(
            etrainArrivalStationNumber = baseData.arrivalStation,
            etrainDepartureStationNumber = baseData.departureStation,
            isFavourite = baseData.isFavorite,
            isNotification = baseData.isNotification,
            trainsCount = baseData.trainsCount,
            trainsAvailableCount = baseData.trainsAvailableCount,
            departureDate = baseData.departureDate,
            filtersListAvailable = filtersAvailable,
            routeType = RouteType.ONEWAY,
            alertIsShown = alertIsShown,
            geoId = geoId
        )
        // Sent after the user-way event with a smaller set of fields: no favourite, notification,
        // available-count, filter, alert or geo data.
        funnelAnalytics.sendEtrainScheduleWithDateLoaded(
            etrainArrivalStationNumber = baseData.arrivalStation,
            etrainDepartureStationNumber = baseData.departureStation,
            trainsCount = baseData.trainsCount,
            departureDate = baseData.departureDate,
            routeType = RouteType.ONEWAY
        )
    }

    fun sendEtrainTariffsBannerClick(baseData: AnalyticsScheduleBaseData) {
        userWayAnalytics.sendEtrainTariffsBannerClick(
            etrainArrivalStationNumber = baseData.arrivalStation,
            etrainDepartureStationNumber = baseData.departureStation,
            isFavourite = baseData.isFavorite,
            isNotification = baseData.isNotification,
            trainsCount = baseData.trainsCount,
            trainsAvailableCount = baseData.trainsAvailableCount,
            departureDate = baseData.departureDate,
            routeType = RouteType.ONEWAY
        )
    }
}
