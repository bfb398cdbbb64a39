package ru.torbetra.tutu_id_ui.helpers

import ru.torbetra.foundation.solution.Solution

internal class AnalyticHelperImpl(private val analytics: Solution.Analytics) : AnalyticHelper {
    override fun sendEvent(event: String) {
        // An empty map keeps both overloads on the same send call.
        analytics.send(name = event, params = emptyMap())
    }

    override fun sendEvent(event: String, params: Map<String, String>) {
        analytics.send(name = event, params = params)
    }
}
