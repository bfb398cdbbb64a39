/*
 * Adapts the Analytics send call to AnalyticHelper, so that both overloads end in a single send
 * with explicit named event and params.
 */
package ru.torbetra.tutu_id_ui.helpers

import ru.torbetra.foundation.solution.analytics.Analytics

internal class AnalyticHelperImpl(private val analytics: Analytics) : AnalyticHelper {
    /**
     * A parameterless event is sent with an empty map, not null, so send always receives a map.
     */
    override fun sendEvent(event: String) {
        analytics.send(event = event, params = emptyMap())
    }

    override fun sendEvent(event: String, params: Map<String, String>) {
        analytics.send(event = event, params = params)
    }
}
