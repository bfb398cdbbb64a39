/*
 * Base class for the tariff screen's user-way events. It adds a fixed "page" param to the params a
 * subclass passes.
 */
package ru.torbetra.etrains.screens.tariffcalculator.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

abstract class AbsEtrainTariffsUserWayEvent(
    name: String,
    type: EventType.UserWay.Type,
    val params: Map<String, AnalyticsParam> = emptyMap()
) : AbsUserWayEvent(
    name, type,
    buildMap {
        putAll(params)
        /**
         * This is put after putAll, so it overwrites any "page" key in params. The params property
         * still holds the map without it.
         */
        put("page", "etrain_tariffs".getAnalyticsParam())
    }
)
