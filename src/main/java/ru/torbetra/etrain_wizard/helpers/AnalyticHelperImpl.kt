/*
 * Forwards each event to the injected analytics sender and passes an empty parameter map when none
 * is given.
 */
package ru.torbetra.etrain_wizard.helpers

import ru.torbetra.etrain_foundation.Solution

class AnalyticHelperImpl(
    private val sender: Solution.Analytics
) : AnalyticHelper {

    override fun sendEvent(event: String) {
        sender.send(event, emptyMap())
    }

    override fun sendEvent(event: String, params: Map<String, String>) {
        sender.send(event, params)
    }
}
