/*
 * Forwards hotel-selection screen events (selection shown, clicked, scrolled, the choose-hotels
 * clicks, offer opens and errors) to HotelsSelectionUserWayAnalytics, wrapping each call in the
 * sendOnBackground block inherited from BackgroundAnalyticsSender. Every method turns the
 * ClientPage into ClientPageUserWayParam(page.value) before handing it on. All other arguments
 * pass through unchanged, except the offer position, which is converted first. The class keeps no
 * state beyond the injected userWayAnalytics, so its methods can be called in any order.
 */
package ru.torbetra.hotels_selection.analytics

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionOfferModel

@ScreenScope
class HotelsSelectionAnalytics @Inject constructor(
    private val userWayAnalytics: HotelsSelectionUserWayAnalytics,
) : BackgroundAnalyticsSender {

    /**
     * Only the page is converted here; the remaining arguments are forwarded by name in a
     * different order than declared, which is harmless because the call uses named arguments.
     */
    fun sendSelectionClickedEvent(
        page: ClientPage,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendSelectionClickedEvent(
                page = ClientPageUserWayParam(page.value),
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
                selectionName = selectionName,
            )
        }
    }

    /**
     * Both counts are forwarded exactly as given; this method does no checks or arithmetic on
     * them.
     */
    fun sendSelectionShownEvent(
        page: ClientPage,
        selectionOffersCount: Int,
        totalOffersCount: Int,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendSelectionShownEvent(
                page = ClientPageUserWayParam(page.value),
                selectionOffersCount = selectionOffersCount,
                totalOffersCount = totalOffersCount,
                selectionName = selectionName,
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
            )
        }
    }

    /**
     * The scroll direction is passed through untouched, so the callee sees the same
     * ListScrollDirection value the caller supplied.
     */
    fun sendSelectionScrolledEvent(
        listScrollDirection: ListScrollDirection,
        page: ClientPage,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendSelectionScrolledEvent(
                listScrollDirection = listScrollDirection,
                page = ClientPageUserWayParam(page.value),
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
                selectionName = selectionName,
            )
        }
    }

    /**
     * The caller-facing name ends in ClickedEvent, but it delegates to sendChooseHotelsAllEvent,
     * so search for that name when tracing this event downstream.
     */
    fun sendChooseHotelsAllClickedEvent(
        page: ClientPage,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendChooseHotelsAllEvent(
                page = ClientPageUserWayParam(page.value),
                selectionName = selectionName,
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
            )
        }
    }

    /**
     * Delegates to sendChooseHotelsTitleEvent; as with the other choose-hotels methods, the name
     * differs from the callee's.
     */
    fun sendChooseHotelsTitleClickedEvent(
        page: ClientPage,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendChooseHotelsTitleEvent(
                page = ClientPageUserWayParam(page.value),
                selectionName = selectionName,
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
            )
        }
    }

    /**
     * Same argument shape as the other choose-hotels clicks, but here the callee keeps the
     * ClickedEvent suffix.
     */
    fun sendChooseHotelsBottomBtnClickedEvent(
        page: ClientPage,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendChooseHotelsBottomBtnClickedEvent(
                page = ClientPageUserWayParam(page.value),
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
                selectionName = selectionName,
            )
        }
    }

    /**
     * The offer model itself is forwarded whole, while the position is not sent raw.
     */
    fun sendOpenOfferEvent(
        offer: HotelsSelectionOfferModel,
        offerPosition: Int,
        page: ClientPage,
        selectionName: String,
        recommendationId: String?,
        scenario: String?,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            // offerPosition is converted through UiElementPositionAnalyticParam.fromRawPosition
            // and only its valueForAnalytics reaches the callee, so position numbering for
            // analytics is decided there, not here.
            userWayAnalytics.sendOpenOfferEvent(
                offer = offer,
                offerPosition = UiElementPositionAnalyticParam.fromRawPosition(offerPosition).valueForAnalytics,
                page = ClientPageUserWayParam(page.value),
                recommendationId = recommendationId,
                scenario = scenario,
                uiType = uiType,
                selectionName = selectionName,
            )
        }
    }

    /**
     * Unlike every other method here, this one takes no recommendationId or scenario and forwards
     * an ErrorId instead.
     */
    fun sendSelectionErrorEvent(
        page: ClientPage,
        selectionName: String,
        errorId: ErrorId,
        uiType: HotelsSelectionUiType,
    ) {
        sendOnBackground {
            userWayAnalytics.sendSelectionErrorEvent(
                page = ClientPageUserWayParam(page.value),
                errorId = errorId,
                uiType = uiType,
                selectionName = selectionName,
            )
        }
    }
}
