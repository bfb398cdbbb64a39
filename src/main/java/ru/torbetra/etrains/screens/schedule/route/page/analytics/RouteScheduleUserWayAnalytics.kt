/*
 * Wraps raw event values in typed analytics parameter objects, builds one user-way event per call
 * and hands it to sendEvent, which defers to the UserWayAnalytics interface default. The caller,
 * RouteScheduleAnalytics, supplies values that are already worked out, such as price and platform
 * availability, so this class does no lookup or fallback itself. Nullable inputs become null
 * parameters instead of wrapped objects: price in the buy-button and card-click events, and
 * etrainType in the card-click event. Each method builds and sends exactly one event.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrains.analytics.userway.params.AlertIsShownParam
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainReferencePlatformAvailableAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainReferencePlatformAvailableAnalyticsParam.PlatformAvailable
import ru.torbetra.etrains.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.FilterListAvailableParam
import ru.torbetra.etrains.analytics.userway.params.GeoIdAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.GeoIdAnalyticsParam.GeoId
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam.PurchaseType
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam.RouteType
import ru.torbetra.etrains.analytics.userway.params.TrainsAvailableCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.TrainsCountAnalyticsParam
import ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway.EtrainBuyButtonClickUserWayEvent
import ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway.EtrainCardClickUserWayEvent
import ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway.EtrainScheduleWithDateLoadedUserWayEvent
import ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway.EtrainScheduleWithDateUserWayEvent
import ru.torbetra.etrains.screens.schedule.route.page.analytics.events.userway.EtrainTariffsBannerClickUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Implements the interface's analytics property with the injected instance; the class holds no
 * other state.
 */
@ScreenScope
class RouteScheduleUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {
    /**
     * Only forwards to the interface's default. Every send method in this class goes through it,
     * so changing it affects all five events.
     */
    public override fun sendEvent(event: AbsUserWayEvent) {
        super.sendEvent(event)
    }

    /**
     * Returns whatever the interface's default builds from extraParams, unchanged.
     */
    public override fun getDefaultParams(extraParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> =
        super.getDefaultParams(extraParams)

    /**
     * Buy-button click has thirteen fields, and only price is nullable. etrainType is required
     * here because the caller always has the trip in hand.
     */
    fun sendEtrainBuyButtonClick(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        trainsCount: Int,
        trainsAvailableCount: Int,
        departureDate: Long,
        etrainType: String,
        price: String?,
        etrainTrainHash: String,
        routeType: RouteType,
        etrainReferencePlatformAvailable: PlatformAvailable,
        purchaseType: PurchaseType
    ) {
        // Each argument is wrapped one to one in its own param type. A null price stays null
        // instead of producing a PriceAnalyticsParam, and a non-null price string goes in as
        // given. departureDate goes in as the raw Long, unlike the funnel path, which turns it
        // into a calendar date.
        sendEvent(
            EtrainBuyButtonClickUserWayEvent(
                etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
                etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
                isFavourite = IsFavouriteAnalyticsParam(isFavourite),
                isNotification = IsNotificationAnalyticsParam(isNotification),
                trainsCount = TrainsCountAnalyticsParam(trainsCount),
                trainsAvailableCount = TrainsAvailableCountAnalyticsParam(trainsAvailableCount),
                departureDate = DepartureDateAnalyticsParam(departureDate),
                etrainType = EtrainTypeAnalyticsParam(etrainType),
                price = price?.let { PriceAnalyticsParam(it) },
                etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash),
                routeType = RouteTypeAnalyticsParam(routeType),
                etrainReferencePlatformAvailable = EtrainReferencePlatformAvailableAnalyticsParam(etrainReferencePlatformAvailable),
                purchaseType = PurchaseTypeAnalyticsParam(purchaseType),
            )
        )
    }

    /**
     * Card click carries the same thirteen fields as the buy-button event, but etrainType is
     * nullable too, because the caller may fail to find the tapped trip in the schedule.
     */
    fun sendEtrainCardClick(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        trainsCount: Int,
        trainsAvailableCount: Int,
        departureDate: Long,
        price: String?,
        routeType: RouteType,
        etrainReferencePlatformAvailable: PlatformAvailable,
        purchaseType: PurchaseType,
        etrainTrainHash: String,
        etrainType: String?,
    ) {
        // etrainType is wrapped only when present, so a missing trip gives a null type and a null
        // price but still a filled hash.
        sendEvent(
            EtrainCardClickUserWayEvent(
                etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
                etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
                isFavourite = IsFavouriteAnalyticsParam(isFavourite),
                isNotification = IsNotificationAnalyticsParam(isNotification),
                trainsCount = TrainsCountAnalyticsParam(trainsCount),
                trainsAvailableCount = TrainsAvailableCountAnalyticsParam(trainsAvailableCount),
                departureDate = DepartureDateAnalyticsParam(departureDate),
                price = price?.let { PriceAnalyticsParam(it) },
                routeType = RouteTypeAnalyticsParam(routeType),
                etrainReferencePlatformAvailable = EtrainReferencePlatformAvailableAnalyticsParam(etrainReferencePlatformAvailable),
                purchaseType = PurchaseTypeAnalyticsParam(purchaseType),
                etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash),
                etrainType = etrainType?.let { EtrainTypeAnalyticsParam(it) }
            )
        )
    }

    /**
     * The lightest event: only the two station numbers and the raw date, with no counts, flags or
     * route type.
     */
    fun sendEtrainScheduleWithDate(
        etrainDepartureStationNumber: Int,
        etrainArrivalStationNumber: Int,
        departureDate: Long,
    ) {
        // Argument order here is departure then arrival, unlike the other methods; named arguments
        // keep each value in its right field.
        sendEvent(
            EtrainScheduleWithDateUserWayEvent(
                etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
                etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
                departureDate = DepartureDateAnalyticsParam(departureDate)
            )
        )
    }

    /**
     * The schedule-loaded event adds the list of available filters, whether an alert is shown and
     * the geo state to the common station, count, flag and date fields.
     */
    fun sendEtrainScheduleWithDateLoaded(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        trainsCount: Int,
        trainsAvailableCount: Int,
        departureDate: Long,
        filtersListAvailable: List<String>,
        routeType: RouteType,
        alertIsShown: Boolean,
        geoId: GeoId
    ) {
        // The filter list is wrapped as a whole, so an empty list still produces a parameter.
        sendEvent(
            EtrainScheduleWithDateLoadedUserWayEvent(
                etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
                etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
                isFavourite = IsFavouriteAnalyticsParam(isFavourite),
                isNotification = IsNotificationAnalyticsParam(isNotification),
                trainsCount = TrainsCountAnalyticsParam(trainsCount),
                trainsAvailableCount = TrainsAvailableCountAnalyticsParam(trainsAvailableCount),
                departureDate = DepartureDateAnalyticsParam(departureDate),
                filtersListAvailable = FilterListAvailableParam(filtersListAvailable),
                routeType = RouteTypeAnalyticsParam(routeType),
                alertIsShown = AlertIsShownParam(alertIsShown),
                geoId = GeoIdAnalyticsParam(geoId)
            )
        )
    }

    /**
     * The tariffs-banner click sends the eight common fields only: no trip, price, platform or
     * purchase data.
     */
    fun sendEtrainTariffsBannerClick(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        trainsCount: Int,
        trainsAvailableCount: Int,
        departureDate: Long,
        routeType: RouteType,
    ) {
        // All values are required here, so every parameter is always wrapped.
        sendEvent(
            EtrainTariffsBannerClickUserWayEvent(
                etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
                etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
                isFavourite = IsFavouriteAnalyticsParam(isFavourite),
                isNotification = IsNotificationAnalyticsParam(isNotification),
                trainsCount = TrainsCountAnalyticsParam(trainsCount),
                trainsAvailableCount = TrainsAvailableCountAnalyticsParam(trainsAvailableCount),
                departureDate = DepartureDateAnalyticsParam(departureDate),
                routeType = RouteTypeAnalyticsParam(routeType)
            )
        )
    }
}
