/*
 * Shared base for the final-screen events: it passes the name and type through unchanged and adds
 * a "page" entry to whatever params the subclass built, before handing them to AbsUserWayEvent.
 */
package ru.torbetra.etrain_wizard.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Subclasses build their params in their constructor call, and the page entry is added here before
 * the superclass sees them.
 */
abstract class AbsEtrainFinalUserWayEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    val params: Map<String, AnalyticsParam> = emptyMap(),
) : AbsUserWayEvent(name, type, withPageParam(params))

// Every final-screen event is reported with the "etrain_final" page marker
private fun withPageParam(params: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
    /**
     * The caller's map is copied, so it is never changed. Because "page" is put last, it replaces
     * any "page" key the subclass supplied, and toMap returns a read-only copy.
     */
    return params.toMutableMap().apply {
        put("page", "etrain_final".getAnalyticsParam())
    }.toMap()
}
