/*
 * Defines the user-way event logged when the nearest-location block is shown. Unlike the click
 * event, it uses the SPECIAL type, and its params map holds only the block entry.
 */
package ru.torbetra.etrains.screens.search.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsUserWayEvent
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class EtrainNearestLocationShownUserWayEvent(direction: BlockAnalyticsParam.Block) :
    EtrainsUserWayEvent(
        "etrain_nearest_location_shown",
        EventType.UserWay.Type.SPECIAL,
        buildMap<String, AnalyticsParam> {
            put(BlockAnalyticsParam(direction).analyticsParam)
        }
    )
