/*
 * Defines the user-way ACTION event for closing the city suggest, which carries only the element
 * state.
 */
package ru.torbetra.new_suggest.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_suggest.analytics.user_way.params.ElementStateWayParam

internal class SearchFormCloseCitySuggestClickUserWayEvent(
    elementStateParam: ElementStateWayParam,
) : AbsUserWayEvent(
    "search_form_close_city_suggest_click",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        /**
         * Adds the element_state pair, whose value ElementStateWayParam maps from CROSS, SCREEN or
         * SWIPE.
         */
        put(elementStateParam.paramValuePair)
    }
)
