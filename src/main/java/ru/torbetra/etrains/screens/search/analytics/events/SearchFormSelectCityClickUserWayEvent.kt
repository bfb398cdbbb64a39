/*
 * Defines the action-type user-way event for selecting a city in the search form. It builds its
 * params map once, inside the constructor call to EtrainsUserWayEvent. The block, the search
 * source, both counts and the geo flag are always added, while each station number is added only
 * when it is present.
 */
package ru.torbetra.etrains.screens.search.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.GeoIdAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.NearestCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.RecentCountAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SearchSourceAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.toGeoIdAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class SearchFormSelectCityClickUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
    direction: BlockAnalyticsParam.Block,
    searchSource: SearchSourceAnalyticsParam.Source,
    recentCount: Int,
    nearestCount: Int,
    geoEnabled: Boolean,
) : EtrainsUserWayEvent(
    "search_form_select_city_click",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        put(BlockAnalyticsParam(direction).analyticsParam)
        /**
         * A null number adds no key at all. For example, with departure 45 and arrival null, the
         * map gets a departure entry and no arrival entry.
         */
        departureStationNumber?.let {
            put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam)
        }
        arrivalStationNumber?.let {
            put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam)
        }
        put(SearchSourceAnalyticsParam(searchSource).getAnalyticsParam())
        put(RecentCountAnalyticsParam(recentCount).analyticsParam)
        put(NearestCountAnalyticsParam(nearestCount).analyticsParam)
        /**
         * geoEnabled is first converted by toGeoIdAnalyticsParam, and only the converted value is
         * wrapped, so the raw Boolean itself is not placed in the map.
         */
        put(GeoIdAnalyticsParam(geoEnabled.toGeoIdAnalyticsParam()).analyticsParam)
    }
)
