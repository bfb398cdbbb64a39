/*
 * Defines the user-way ACTION event for picking a city from the suggest list. Its parameter map is
 * filled in a fixed order: first the optional search id and the from and to geo ids, then five
 * required values covering the suggest count, how many symbols were typed, the click position, the
 * clicked hint type and the available hint types.
 */
package ru.torbetra.new_suggest.analytics.user_way.events

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_suggest.analytics.user_way.params.FromGeoIdUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.HintTypeClickUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.HintTypesAvailableUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.NumberOfTypedSymbolsUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.PositionClickUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.SearchIdUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.ToGeoIdUserWayParam
import ru.torbetra.new_suggest.analytics.user_way.params.TotalNumberOfSuggestsUserWayParam

internal class SearchFormSelectCityClickUserWayEvent(
    searchIdParam: SearchIdUserWayParam?,
    fromGeoIdUserWayParam: FromGeoIdUserWayParam?,
    toGeoIdUserWayParam: ToGeoIdUserWayParam?,
    totalNumberOfSuggestsUserWayParam: TotalNumberOfSuggestsUserWayParam,
    numberOfTypedSymbolsUserWayParam: NumberOfTypedSymbolsUserWayParam,
    positionClickUserWayParam: PositionClickUserWayParam,
    hintTypeClickUserWayParam: HintTypeClickUserWayParam,
    hintTypesAvailableUserWayParam: HintTypesAvailableUserWayParam,
) : AbsUserWayEvent(
    "search_form_select_city_click",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        /**
         * A null param is left out entirely rather than sent with an empty value; for example,
         * with fromGeoIdUserWayParam null, no departure_geo_id key appears in the event.
         */
        searchIdParam?.paramValuePair?.let { put(it) }
        fromGeoIdUserWayParam?.paramValuePair?.let { put(it) }
        toGeoIdUserWayParam?.paramValuePair?.let { put(it) }
        /**
         * These five params are non-nullable, so their pairs are always added.
         */
        put(totalNumberOfSuggestsUserWayParam.paramValuePair)
        put(numberOfTypedSymbolsUserWayParam.paramValuePair)
        put(positionClickUserWayParam.paramValuePair)
        put(hintTypeClickUserWayParam.paramValuePair)
        put(hintTypesAvailableUserWayParam.paramValuePair)
    }
)
