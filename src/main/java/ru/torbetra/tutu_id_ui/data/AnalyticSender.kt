/*
 * Sends a named analytics event with string parameters; implementations must be Serializable.
 */
package ru.torbetra.tutu_id_ui.data

import java.io.Serializable

interface AnalyticSender : Serializable {
    fun sendEvent(eventName: String, params: Map<String, String>)
}
