/*
 * Contract for sending a named analytics event with a parameter bundle.
 */
package ru.torbetra.etrains.helpers.analytics

import android.os.Bundle

interface IAnalyticsHelper {
    fun sendEvent(eventName: String, bundle: Bundle)
}
