/*
 * Defines the action-type user-way event logged when the nearest-location control is tapped. Its
 * constructor turns the block and the element state into analytics params, then passes the fixed
 * event name, the type and the resulting map to EtrainsUserWayEvent.
 */
package ru.torbetra.etrains.screens.search.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.ElementStateAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class EtrainNearestLocationClickUserWayEvent(
    direction: BlockAnalyticsParam.Block,
    buttonType: ElementStateAnalyticsParam.State,
) : EtrainsUserWayEvent(
    "etrain_nearest_location_click",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        put(BlockAnalyticsParam(direction).analyticsParam)
        put(ElementStateAnalyticsParam(buttonType).analyticsParam)
    }
)
