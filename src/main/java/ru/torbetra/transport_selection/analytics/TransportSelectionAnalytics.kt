/*
 * Gives screen code one entry point for the transport-selection recommended-offers analytics. Each
 * public method takes the raw values of one user action, such as selection name, optional
 * recommendation id, product, trip category, route flag and page, and forwards them by name and
 * unchanged to the matching method of TransportSelectionUserWayAnalytics. All conversion of these
 * values into event parameters happens in that delegate. This class keeps no state of its own, and
 * callers may invoke its methods in any order.
 */
package ru.torbetra.transport_selection.analytics

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.transport_selection.analytics.userway.TransportSelectionUserWayAnalytics
import ru.torbetra.transport_selection.analytics.userway.params.ErrorId
import ru.torbetra.transport_selection.domain.model.TransportType

/**
 * Scoped with ScreenScope and built by constructor injection. Its only dependency is the user-way
 * sender, and it implements BackgroundAnalyticsSender without overriding any member here.
 */
@ScreenScope
/**
 * Use this class for outer analytics usage
 * prefer to print methods for each analytics flow
 * instead of one abstract methods
 */
class TransportSelectionAnalytics @Inject constructor(
    private val transportSelectionUserWayAnalytics: TransportSelectionUserWayAnalytics,
) : BackgroundAnalyticsSender {

    /**
     * Reports a tap on the choose-ticket control. The delegate turns isOneWay into a one-way or
     * round-trip route type.
     */
    fun sendRecommendedOffersChooseTicketClickEvent(
        selectionName: String,
        recommendationId: String?,
        product: TransportType,
        tripCategory: String?,
        isOneWay: Boolean,
        page: String?
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersChooseTicketClickEvent(
            selectionName = selectionName,
            recommendationId = recommendationId,
            product = product,
            tripCategory = tripCategory,
            isOneWay = isOneWay,
            page = page
        )
    }

    /**
     * Position is passed on as received, and the delegate sends it increased by one, so index 0
     * arrives as 1.
     */
    fun sendRecommendedOffersClickEvent(
        position: Int,
        selectionName: String,
        recommendationId: String?,
        product: TransportType,
        tripCategory: String?,
        isOneWay: Boolean,
        productList: List<TransportType>,
        aviaOffersCount: Int,
        trainOffersCount: Int,
        page: String?
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersClickEvent(
            position = position,
            selectionName = selectionName,
            recommendationId = recommendationId,
            product = product,
            tripCategory = tripCategory,
            isOneWay = isOneWay,
            productList = productList,
            aviaOffersCount = aviaOffersCount,
            trainOffersCount = trainOffersCount,
            page = page
        )
    }

    /**
     * Unlike the other events, a load error carries only the error id, page and selection name: no
     * product, route or recommendation id.
     */
    fun sendRecommendedOffersErrorLoadedEvent(
        errorId: ErrorId,
        page: String?,
        selectionName: String
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersErrorLoadedEvent(
            errorId = errorId,
            page = page,
            selectionName = selectionName
        )
    }

    /**
     * isActive selects the element state the delegate reports: true gives ACTIVE, false gives
     * DISABLE.
     */
    fun sendRecommendedOffersProductClickEvent(
        selectionName: String,
        recommendationId: String?,
        product: TransportType,
        tripCategory: String?,
        isOneWay: Boolean,
        isActive: Boolean,
        page: String?
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersProductClickEvent(
            selectionName = selectionName,
            recommendationId = recommendationId,
            product = product,
            tripCategory = tripCategory,
            isOneWay = isOneWay,
            isActive = isActive,
            page = page
        )
    }

    /**
     * The delegate translates both flags: isForward picks FORWARD or BACK, and isClick picks CLICK
     * or SWIPE. No route type is sent for scrolls.
     */
    fun sendRecommendedOffersScrollEvent(
        selectionName: String,
        recommendationId: String?,
        tripCategory: String?,
        product: TransportType,
        isForward: Boolean,
        isClick: Boolean,
        page: String?
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersScrollEvent(
            selectionName = selectionName,
            recommendationId = recommendationId,
            tripCategory = tripCategory,
            product = product,
            isForward = isForward,
            isClick = isClick,
            page = page
        )
    }

    /**
     * Produces the same event type as the choose-ticket method. Only the element name set by the
     * delegate differs: SHOW_ALL instead of CHOOSE_TICKET.
     */
    fun sendRecommendedOffersShowAllClickEvent(
        selectionName: String,
        recommendationId: String?,
        product: TransportType,
        tripCategory: String?,
        isOneWay: Boolean,
        page: String?
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersShowAllClickEvent(
            selectionName = selectionName,
            recommendationId = recommendationId,
            product = product,
            tripCategory = tripCategory,
            isOneWay = isOneWay,
            page = page
        )
    }

    /**
     * The counts and productList are forwarded as given. The delegate sends the list as product
     * names in the same order.
     */
    fun sendRecommendedOffersShownEvent(
        selectionName: String,
        recommendationId: String?,
        tripCategory: String?,
        isOneWay: Boolean,
        aviaOffersCount: Int,
        trainOffersCount: Int,
        productList: List<TransportType>,
        page: String?
    ) {
        transportSelectionUserWayAnalytics.sendRecommendedOffersShownEvent(
            selectionName = selectionName,
            recommendationId = recommendationId,
            tripCategory = tripCategory,
            isOneWay = isOneWay,
            aviaOffersCount = aviaOffersCount,
            trainOffersCount = trainOffersCount,
            productList = productList,
            page = page
        )
    }
}
