/*
 * Contract for sending a named analytics event, optionally with string parameters.
 */
package ru.torbetra.tutu_id_ui.helpers

interface AnalyticHelper {
    fun sendEvent(event: String)
    fun sendEvent(event: String, params: Map<String, String>)
}
