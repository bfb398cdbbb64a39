/*
 * Forwards each event name and parameter bundle unchanged to the Firebase Analytics instance,
 * which is obtained once from the given context when the helper is constructed.
 */
package ru.torbetra.etrains.helpers.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class AnalyticsHelper @Inject constructor(context: Context) : IAnalyticsHelper {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun sendEvent(eventName: String, bundle: Bundle) {
        analytics.logEvent(eventName, bundle)
    }
}
