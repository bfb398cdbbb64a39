/*
 * Declares a Serializable callback that sends a named analytics event with string parameters.
 */
package ru.torbetra.etrain_wizard.data.external

import java.io.Serializable

interface WizardAnalyticSender : Serializable {

    fun sendEvent(eventName: String, params: Map<String, String>)
}
