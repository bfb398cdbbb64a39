/*
 * Wraps each raw value in its typed analytics parameter, builds one of two trip-screen events and
 * passes it to sendEvent, which is inherited from UserWayAnalytics. The two methods take the same
 * parameters and map them the same way. They differ only in the event class they build, and that
 * class fixes the event name and type. Price is the only optional value: when it is null, no price
 * parameter object is created at all. A new field must therefore be added to both methods and to
 * both event constructors to keep the two events aligned.
 */
package ru.torbetra.etrains.screens.trip.page.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.etrains.analytics.userway.params.DepartureDateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTrainHashAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsFavouriteAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.IsNotificationAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PriceAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.PurchaseTypeAnalyticsParam.PurchaseType
import ru.torbetra.etrains.screens.trip.page.analytics.events.EtrainRouteBuyButtonClickUserWayEvent
import ru.torbetra.etrains.screens.trip.page.analytics.events.EtrainRouteScheduleUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * The analytics property overrides the one declared by UserWayAnalytics. Dagger
 * constructor-injects it, and the ScreenScope annotation ties the instance to that scope.
 */
@ScreenScope
class TripScreenUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
): UserWayAnalytics {

    /**
     * Builds the action-type buy-button event. For example, price "120" becomes
     * PriceAnalyticsParam("120"), while a null price passes null, and the event class then drops
     * that entry. The purchase type is wrapped as given, so it is never checked against the price
     * here.
     */
    fun sendRouteBuyButtonClick(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        etrainType: String,
        price: String?,
        etrainTrainHash: String,
        purchaseType: PurchaseType
    ) = sendEvent(
        event = EtrainRouteBuyButtonClickUserWayEvent(
            etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
            etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
            isFavourite = IsFavouriteAnalyticsParam(isFavourite),
            isNotification = IsNotificationAnalyticsParam(isNotification),
            departureDate = DepartureDateAnalyticsParam(departureDate),
            etrainType = EtrainTypeAnalyticsParam(etrainType),
            price = price?.let { PriceAnalyticsParam(it) },
            etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash),
            purchaseType = PurchaseTypeAnalyticsParam(purchaseType)
        )
    )

    /**
     * Has the same mapping as the buy-click method, but builds the page-type schedule event. A
     * change to one wrapper call here should be mirrored above.
     */
    fun sendRouteSceduleShown(
        etrainArrivalStationNumber: Int,
        etrainDepartureStationNumber: Int,
        isFavourite: Boolean,
        isNotification: Boolean,
        departureDate: Long,
        etrainType: String,
        price: String?,
        etrainTrainHash: String,
        purchaseType: PurchaseType
    ) = sendEvent(
        event = EtrainRouteScheduleUserWayEvent(
            etrainArrivalStationNumber = EtrainArrivalStationNumberAnalyticsParam(etrainArrivalStationNumber),
            etrainDepartureStationNumber = EtrainDepartureStationNumberAnalyticsParam(etrainDepartureStationNumber),
            isFavourite = IsFavouriteAnalyticsParam(isFavourite),
            isNotification = IsNotificationAnalyticsParam(isNotification),
            departureDate = DepartureDateAnalyticsParam(departureDate),
            etrainType = EtrainTypeAnalyticsParam(etrainType),
            price = price?.let { PriceAnalyticsParam(it) },
            etrainTrainHash = EtrainTrainHashAnalyticsParam(etrainTrainHash),
            purchaseType = PurchaseTypeAnalyticsParam(purchaseType)
        )
    )
}
