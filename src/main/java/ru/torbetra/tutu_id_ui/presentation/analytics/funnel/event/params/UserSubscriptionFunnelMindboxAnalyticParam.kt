/*
 * Describes one subscription entry as a string map for the registration event, where only
 * pointOfContact varies per instance.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParamsMap

class UserSubscriptionFunnelMindboxAnalyticParam(
    private val pointOfContact: String,
) : AnalyticEventParamsMap {

    /**
     * The map is rebuilt on every read.
     */
    override val paramsMap: Map<String, String>
        get() = mapOf(
            "brand" to "Tuturu",
            "pointOfContact" to pointOfContact,
            "topic" to "",
        )
}
