/*
 * Turns raw recommended-offers values into typed user-way parameters and hands each built event to
 * sendUserWayEvent, one event per call. Every method follows the same steps. Required strings are
 * wrapped directly, and nullable strings are wrapped only when present, so a null stays a null
 * parameter. Booleans choose between two enum constants, and TransportType values become
 * parameters through asUserWayParam. The class holds no state beyond the injected Analytics, and
 * two public methods share one event type, differing only in the element name they set.
 */
package ru.torbetra.transport_selection.analytics.userway

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.transport_selection.analytics.userway.events.RecommendedOffersClickEvent
import ru.torbetra.transport_selection.analytics.userway.events.RecommendedOffersErrorLoadedEvent
import ru.torbetra.transport_selection.analytics.userway.events.RecommendedOffersMoreClickEvent
import ru.torbetra.transport_selection.analytics.userway.events.RecommendedOffersProductClickEvent
import ru.torbetra.transport_selection.analytics.userway.events.RecommendedOffersScrollEvent
import ru.torbetra.transport_selection.analytics.userway.events.RecommendedOffersShownEvent
import ru.torbetra.transport_selection.analytics.userway.params.Action
import ru.torbetra.transport_selection.analytics.userway.params.AviaOffersCountUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ElementName
import ru.torbetra.transport_selection.analytics.userway.params.ElementState
import ru.torbetra.transport_selection.analytics.userway.params.ErrorId
import ru.torbetra.transport_selection.analytics.userway.params.ErrorIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductListUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RecommendationIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RouteType
import ru.torbetra.transport_selection.analytics.userway.params.ScrollElementState
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TrainOffersCountUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TripCategoryUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.asUserWayParam
import ru.torbetra.transport_selection.domain.model.TransportType

/**
 * Analytics is declared as an override because UserWayAnalytics declares it. This property is the
 * only state the instance has.
 */
@ScreenScope
class TransportSelectionUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    /**
     * Builds a more-click event tagged with CHOOSE_TICKET. Example: isOneWay = false and
     * tripCategory = null give a ROUNDTRIP route parameter and a null trip-category parameter.
     */
    fun sendRecommendedOffersChooseTicketClickEvent(
        selectionName: String,
        recommendationId: String?,
        product: TransportType,
        tripCategory: String?,
        isOneWay: Boolean,
        page: String?
    ) {
        // The route type depends on isOneWay alone: true gives ONEWAY and false gives ROUNDTRIP.
        // Every method here that takes isOneWay uses the same rule.
        sendUserWayEvent(
            RecommendedOffersMoreClickEvent(
                selectionNameParam = SelectionNameUserWayParam(selectionName),
                productParam = product.asUserWayParam(),
                recommendationId = recommendationId?.let { RecommendationIdUserWayParam(it) },
                routeTypeParam = if (isOneWay) RouteType.ONEWAY.asUserWayParam() else RouteType.ROUNDTRIP.asUserWayParam(),
                tripCategoryParam = tripCategory?.let { TripCategoryUserWayParam(it) },
                elementNameParam = ElementName.CHOOSE_TICKET.asUserWayParam(),
                pageParam = page?.let { PageUserWayParam(it) }
            )
        )
    }

    /**
     * Reports a tap on one offer card together with the context of the whole block: the full
     * product list and the avia and train offer counts. The counts are sent as given and are not
     * compared with productList.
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
        // Position is sent as position + 1, so index 0 is reported as 1 and index 3 as 4. The
        // product list is reduced to each product's productName in the same order, and an empty
        // list yields an empty name list.
        sendUserWayEvent(
            RecommendedOffersClickEvent(
                selectionNameParam = SelectionNameUserWayParam(selectionName),
                position = position + 1,
                productList = ProductListUserWayParam(productList.map { it.asUserWayParam().productName }),
                aviaOffersCountParam = AviaOffersCountUserWayParam(aviaOffersCount),
                trainOffersCountParam = TrainOffersCountUserWayParam(trainOffersCount),
                recommendationId = recommendationId?.let { RecommendationIdUserWayParam(it) },
                productParam = product.asUserWayParam(),
                routeTypeParam = if (isOneWay) RouteType.ONEWAY.asUserWayParam() else RouteType.ROUNDTRIP.asUserWayParam(),
                tripCategoryParam = tripCategory?.let { TripCategoryUserWayParam(it) },
                pageParam = page?.let { PageUserWayParam(it) }
            )
        )
    }

    /**
     * Builds an error event from only three values. A null page yields a null page parameter,
     * while errorId and selectionName are always wrapped.
     */
    fun sendRecommendedOffersErrorLoadedEvent(
        errorId: ErrorId,
        page: String?,
        selectionName: String
    ) {
        sendUserWayEvent(
            RecommendedOffersErrorLoadedEvent(
                errorIdParam = ErrorIdUserWayParam(errorId),
                pageParam = page?.let { PageUserWayParam(page) },
                selectionNameParam = SelectionNameUserWayParam(selectionName)
            )
        )
    }

    /**
     * Besides the shared selection, recommendation, product, route and trip-category parameters,
     * this event carries an element state chosen from isActive: true gives ACTIVE, false gives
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
        sendUserWayEvent(
            RecommendedOffersProductClickEvent(
                selectionNameParam = SelectionNameUserWayParam(selectionName),
                recommendationId = recommendationId?.let { RecommendationIdUserWayParam(it) },
                productParam = product.asUserWayParam(),
                routeTypeParam = if (isOneWay) RouteType.ONEWAY.asUserWayParam() else RouteType.ROUNDTRIP.asUserWayParam(),
                elementStateParam = if (isActive) ElementState.ACTIVE.asUserWayParam() else ElementState.DISABLE.asUserWayParam(),
                tripCategoryParam = tripCategory?.let { TripCategoryUserWayParam(it) },
                pageParam = page?.let { PageUserWayParam(it) }
            )
        )
    }

    /**
     * Scroll events carry no route type and no counts. Direction and gesture come from the two
     * flags.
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
        // isForward chooses FORWARD or BACK, and isClick chooses CLICK or SWIPE. For example,
        // isForward = false with isClick = false is sent as BACK with SWIPE.
        sendUserWayEvent(
            RecommendedOffersScrollEvent(
                scrollElementStateParam = if (isForward) ScrollElementState.FORWARD.asUserWayParam() else ScrollElementState.BACK.asUserWayParam(),
                actionParam = if (isClick) Action.CLICK.asUserWayParam() else Action.SWIPE.asUserWayParam(),
                selectionNameParam = SelectionNameUserWayParam(selectionName),
                recommendationId = recommendationId?.let { RecommendationIdUserWayParam(it) },
                productParam = product.asUserWayParam(),
                tripCategoryParam = tripCategory?.let { TripCategoryUserWayParam(it) },
                pageParam = page?.let { PageUserWayParam(it) }
            )
        )
    }

    /**
     * Takes the same parameters and builds the same event type as the choose-ticket method. Only
     * elementNameParam differs, so the two taps are told apart by SHOW_ALL versus CHOOSE_TICKET.
     */
    fun sendRecommendedOffersShowAllClickEvent(
        selectionName: String,
        recommendationId: String?,
        product: TransportType,
        tripCategory: String?,
        isOneWay: Boolean,
        page: String?
    ) {
        sendUserWayEvent(
            RecommendedOffersMoreClickEvent(
                selectionNameParam = SelectionNameUserWayParam(selectionName),
                productParam = product.asUserWayParam(),
                recommendationId = recommendationId?.let { RecommendationIdUserWayParam(it) },
                routeTypeParam = if (isOneWay) RouteType.ONEWAY.asUserWayParam() else RouteType.ROUNDTRIP.asUserWayParam(),
                tripCategoryParam = tripCategory?.let { TripCategoryUserWayParam(it) },
                elementNameParam = ElementName.SHOW_ALL.asUserWayParam(),
                pageParam = page?.let { PageUserWayParam(it) }
            )
        )
    }

    /**
     * Unlike the click event, this takes no single product or position, only the whole productList
     * and the two offer counts.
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
        // productList is sent as the productName of each entry, in order. Two entries give a
        // two-name list, and an empty list gives an empty one.
        sendUserWayEvent(
            RecommendedOffersShownEvent(
                selectionNameParam = SelectionNameUserWayParam(selectionName),
                productList = ProductListUserWayParam(productList.map { it.asUserWayParam().productName }),
                aviaOffersCountParam = AviaOffersCountUserWayParam(aviaOffersCount),
                trainOffersCountParam = TrainOffersCountUserWayParam(trainOffersCount),
                recommendationId = recommendationId?.let { RecommendationIdUserWayParam(it) },
                routeTypeParam = if (isOneWay) RouteType.ONEWAY.asUserWayParam() else RouteType.ROUNDTRIP.asUserWayParam(),
                tripCategoryParam = tripCategory?.let { TripCategoryUserWayParam(it) },
                pageParam = page?.let { PageUserWayParam(it) }
            )
        )
    }
}
