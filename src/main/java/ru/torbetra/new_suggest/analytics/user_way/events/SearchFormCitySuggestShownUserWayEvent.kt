/*
 * Defines the user-way ACTION event "search_form_city_suggest_shown", reported with the number of
 * suggests listed and the element state.
 */
package ru.torbetra.new_suggest.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_suggest.analytics.user_way.params.ShownElementStateWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.TotalNumberOfSuggestsUserWayParam

internal class SearchFormCitySuggestShownUserWayEvent(
    countSuggestsParam: TotalNumberOfSuggestsUserWayParam,
    elementState: ShownElementStateWayParam,
) : AbsUserWayEvent(
    "search_form_city_suggest_shown",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        /**
         * Each param supplies its own key/value pair, so the map keys are set by the param
         * classes, not by this event.
         */
        put(countSuggestsParam.paramValuePair)
        put(elementState.paramValuePair)
    }
)
