/*
 * Sends named analytics events, with or without string parameters.
 */
package ru.torbetra.etrain_wizard.helpers

interface AnalyticHelper {

    fun sendEvent(event: String)
    fun sendEvent(event: String, params: Map<String, String>)
}
