/*
 * Builds the recommended_offers_shown event of the special user-way type. Its parameter map is
 * built once, while the constructor runs, from the typed wrappers passed in. Each wrapper supplies
 * its own key and value through paramValuePair, and the event only copies those pairs into one map
 * for the base class.
 */
package ru.torbetra.transport_selection.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.transport_selection.analytics.userway.params.AviaOffersCountUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductListUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RecommendationIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RouteTypeUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TrainOffersCountUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TripCategoryUserWayParam

internal class RecommendedOffersShownEvent(
    private val selectionNameParam: SelectionNameUserWayParam,
    private val productList: ProductListUserWayParam,
    private val aviaOffersCountParam: AviaOffersCountUserWayParam,
    private val trainOffersCountParam: TrainOffersCountUserWayParam,
    private val recommendationId: RecommendationIdUserWayParam?,
    private val routeTypeParam: RouteTypeUserWayParam,
    private val tripCategoryParam: TripCategoryUserWayParam?,
    private val pageParam: PageUserWayParam?,
) : AbsUserWayEvent(
    eventName = "recommended_offers_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    buildMap {
        /**
         * Entries are put in this order, and buildMap keeps insertion order. If two wrappers
         * returned the same key, the later put would overwrite the earlier value.
         */
        selectionNameParam.paramValuePair.let { (key, value) -> put(key, value) }
        productList.paramValuePair.let { (key, value) -> put(key, value) }
        aviaOffersCountParam.paramValuePair.let { (key, value) -> put(key, value) }
        trainOffersCountParam.paramValuePair.let { (key, value) -> put(key, value) }
        /**
         * A null recommendation id adds no entry at all, so the key is missing rather than present
         * with an empty value. Trip category and page below follow the same rule.
         */
        recommendationId?.let { id ->
            id.paramValuePair.let { (key, value) -> put(key, value) }
        }
        routeTypeParam.paramValuePair.let { (key, value) -> put(key, value) }
        tripCategoryParam?.let { param ->
            param.paramValuePair.let { (key, value) -> put(key, value) }
        }
        pageParam?.let { param ->
            param.paramValuePair.let { (key, value) -> put(key, value) }
        }
    }
)
