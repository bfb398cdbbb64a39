/*
 * Builds the "hotels_selection_click" action event for a user-way event. Its parameter map is
 * assembled once, inside the superclass constructor call, from the constructor arguments. Hotel
 * id, price amount, position, discount flag, page and selection name are always present. The
 * recommendation id, scenario and UI type entries are added only when their arguments are
 * non-null.
 */
package ru.torbetra.feed.hotels.core.analytics.narrowing

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelOfferNarrowingSelectionClickUserWayEvent(
    hotelId: String,
    price: Price.Present.Exact,
    position: Int,
    hasDiscount: Boolean,
    page: AnalyticEventParamValuePair,
    selectionName: String,
    recommendationId: String? = null,
    scenario: String? = null,
    uiTypeParam: AnalyticEventParamValuePair? = null
) : AbsUserWayEvent(
    "hotels_selection_click",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        this += "hotel_id" to hotelId.analyticsParam
        /**
         * Only the amount of the exact price is sent; the parameter type already rules out other
         * price kinds.
         */
        this += "price" to price.amount.analyticsParam
        this += "position" to position.analyticsParam
        this += "is_discount" to hasDiscount.analyticsParam
        /**
         * The page pair brings its own key, so if it matches a key already present, the later put
         * replaces the earlier value.
         */
        this += page.paramValuePair
        this += "selection_name" to selectionName.analyticsParam
        /**
         * A null id leaves the key out entirely rather than sending an empty value.
         */
        if (recommendationId != null) {
            this += "recommendation_id" to recommendationId.analyticsParam
        }
        if (scenario != null) {
            // The scenario goes out under the key "trip_category".
            this += "trip_category" to scenario.analyticsParam
        }
        if (uiTypeParam != null) {
            this += uiTypeParam.paramValuePair
        }
    }
)
