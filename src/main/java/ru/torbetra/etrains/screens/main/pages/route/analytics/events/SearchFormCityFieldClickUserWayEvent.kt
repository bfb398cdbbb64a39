/*
 * Describes a click on a city field of the search form as an action user-way event. It records
 * which field was clicked by its block, along with any known station numbers.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainArrivalStationNumberAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.EtrainDepartureStationNumberAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType

class SearchFormCityFieldClickUserWayEvent(
    departureStationNumber: Int?,
    arrivalStationNumber: Int?,
    direction: BlockAnalyticsParam.Block,
): EtrainsUserWayEvent(
    "search_form_city_field_click",
    EventType.UserWay.Type.ACTION,
    buildMap {
        /**
         * The block param is added unconditionally, while each station number is added only when
         * it is not null. So the block is present even when both numbers are null.
         */
        put(BlockAnalyticsParam(direction).analyticsParam)
        departureStationNumber?.let { put(EtrainDepartureStationNumberAnalyticsParam(it).analyticsParam) }
        arrivalStationNumber?.let { put(EtrainArrivalStationNumberAnalyticsParam(it).analyticsParam) }
    },
)
