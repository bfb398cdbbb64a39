/*
 * Turns user actions on a hotels selection widget into user-way analytics events. Each send method
 * builds one event object from the caller's page, selection name, optional recommendation id and
 * scenario, and widget UI type, then passes it to sendUserWayEvent from UserWayAnalytics. Every
 * method converts the UI type with toAnalyticParam, so each event carries a widget_ui_type
 * parameter. The methods share no state beyond the injected analytics and need no call order; each
 * call sends exactly one event.
 */
package ru.torbetra.hotels_selection.analytics

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.analytics.narrowing.ElementName
import ru.torbetra.feed.hotels.core.analytics.narrowing.HotelNarrowingSelectionClickedUserWayEvent
import ru.torbetra.feed.hotels.core.analytics.narrowing.HotelNarrowingSelectionDisplayedUserWayEvent
import ru.torbetra.feed.hotels.core.analytics.narrowing.HotelNarrowingSelectionErrorUserWayEvent
import ru.torbetra.feed.hotels.core.analytics.narrowing.HotelOfferNarrowingSelectionClickUserWayEvent
import ru.torbetra.feed.hotels.core.analytics.narrowing.HotelOfferNarrowingSelectionScrollUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionOfferModel

/**
 * Scoped with ScreenScope and built by constructor injection, so the injector shares one instance
 * within that scope; analytics overrides the UserWayAnalytics property and is the only state held.
 */
@ScreenScope
class HotelsSelectionUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {

    /**
     * Delegates straight to the UserWayAnalytics default, so parameters are built exactly as
     * there.
     */
    override fun buildParams(map: Map<String, AnalyticsParam>) =
        super.buildParams(map)

    /**
     * Same delegation: the extra parameters added to events are the interface defaults.
     */
    override val additionalEventParams
        get() = super.additionalEventParams

    /**
     * Same delegation for the search id parameters.
     */
    override val searchIdParams
        get() = super.searchIdParams

    /**
     * Reports a click on the element tagged ALL_UP; it and the three other click senders build the
     * same clicked event and differ only in the ElementName they pass.
     */
    fun sendChooseHotelsAllEvent(
        page: AnalyticEventParamValuePair,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        // recommendationId and scenario may be null and are forwarded unchanged.
        sendUserWayEvent(
            HotelNarrowingSelectionClickedUserWayEvent(
                page = page,
                selectionName = selectionName,
                elementName = ElementName.ALL_UP,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            ),
        )
    }

    /**
     * Click on the element tagged CHOOSE_HOTELS, otherwise identical to sendChooseHotelsAllEvent.
     */
    fun sendChooseHotelsBottomBtnClickedEvent(
        page: AnalyticEventParamValuePair,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendUserWayEvent(
            HotelNarrowingSelectionClickedUserWayEvent(
                page = page,
                selectionName = selectionName,
                elementName = ElementName.CHOOSE_HOTELS,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            ),
        )
    }

    /**
     * Click on the element tagged TITLE.
     */
    fun sendChooseHotelsTitleEvent(
        page: AnalyticEventParamValuePair,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendUserWayEvent(
            HotelNarrowingSelectionClickedUserWayEvent(
                page = page,
                selectionName = selectionName,
                elementName = ElementName.TITLE,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            ),
        )
    }

    /**
     * Reports a tap on one offer; offerPosition is the caller's index, forwarded unchanged, so
     * callers must agree on whether it counts from zero or one.
     */
    fun sendOpenOfferEvent(
        offer: HotelsSelectionOfferModel,
        offerPosition: Int,
        page: AnalyticEventParamValuePair,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        // hasDiscount is derived rather than passed: an offer with originalPrice 5000 and price
        // 4200 gives true, while one whose originalPrice is null gives false whatever its price;
        // hotelId is the raw value of geoId.
        sendUserWayEvent(
            HotelOfferNarrowingSelectionClickUserWayEvent(
                hotelId = offer.geoId.value,
                price = offer.price,
                position = offerPosition,
                hasDiscount = offer.originalPrice != null,
                page = page,
                selectionName = selectionName,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            )
        )
    }

    /**
     * Click on the element tagged SHOW_ALL.
     */
    fun sendSelectionClickedEvent(
        page: AnalyticEventParamValuePair,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendUserWayEvent(
            HotelNarrowingSelectionClickedUserWayEvent(
                page = page,
                selectionName = selectionName,
                elementName = ElementName.SHOW_ALL,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            )
        )
    }

    /**
     * Reports a failed selection; unlike the other senders it carries no recommendationId or
     * scenario, and errorId is wrapped in ErrorIdUserWayParam before it is attached.
     */
    fun sendSelectionErrorEvent(
        page: AnalyticEventParamValuePair,
        selectionName: String,
        errorId: ErrorId,
        uiType: HotelsSelectionUiType,
    ) {
        sendUserWayEvent(
            HotelNarrowingSelectionErrorUserWayEvent(
                page = page,
                selectionName = selectionName,
                errorId = ErrorIdUserWayParam(errorId),
                uiTypeParam = uiType.toAnalyticParam(),
            )
        )
    }

    /**
     * Reports a scroll of the offer list; the direction object goes into the event as is.
     */
    fun sendSelectionScrolledEvent(
        listScrollDirection: ListScrollDirection,
        page: AnalyticEventParamValuePair,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendUserWayEvent(
            HotelOfferNarrowingSelectionScrollUserWayEvent(
                direction = listScrollDirection,
                page = page,
                selectionName = selectionName,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            )
        )
    }

    /**
     * Reports that the selection was shown; both counts pass through without checks, so a caller
     * showing 10 of 37 offers sends 10 and 37.
     */
    fun sendSelectionShownEvent(
        page: AnalyticEventParamValuePair,
        selectionOffersCount: Int,
        totalOffersCount: Int,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendUserWayEvent(
            HotelNarrowingSelectionDisplayedUserWayEvent(
                page = page,
                selectionOffersCount = selectionOffersCount,
                totalOffersCount = totalOffersCount,
                selectionName = selectionName,
                recommendationId = recommendationId,
                scenario = scenario,
                uiTypeParam = uiType.toAnalyticParam(),
            )
        )
    }
}
