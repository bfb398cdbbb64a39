/*
 * Sends SDK analytics through the holder's analytics API. reportError wraps a throwable in a fixed
 * error event, while trackEvent merges an event's own parameters with shared identifiers and
 * timing values read at send time; an unset identifier is sent as the string "null".
 */
package ru.elsator

import android.content.Context
import android.util.Log
import ru.telvolin.analytics.sdk2.publicapi.event.Event

internal object Analytics {
    internal val holder = AnalyticsHolder()

    var grClientId: String? = null
    var clientId: String? = null
    var deviceId: String? = null
    private var sessionId: String? = null

    fun reportError(throwable: Throwable, errorContext: String?, errorDetails: String?) {
        AdLogger.log(Log.DEBUG, "Reporting error event: $errorContext, $errorDetails, ${throwable.stackTraceToString()}", null)
        val parameters = mapOf(
            "name" to "sdk-get-unexpected_error",
            "EventCategory" to "sdk",
            "EventAction" to "get",
            "EventLabel" to "unexpected_error",
            "error_context" to "$errorContext",
            "error_details" to "$errorDetails",
            "ext_sdk_version" to "3.7.1"
        )
        val event = Event.ErrorEvent(
            throwable.message.toString(),
            throwable,
            parameters = parameters
        )
        holder.analyticsApi?.track(event)
    }

    fun trackEvent(event: AnalyticsEvent) {
        val analyticsParams = event.parameters
        val timeStamp = System.currentTimeMillis()
        // The session id is created on the first tracked event and then reused for the object's
        // lifetime; with no clientId it starts with an empty prefix, as "_<millis>".
        if (sessionId == null) sessionId = "${clientId ?: ""}_${System.currentTimeMillis()}"
        val defaultParams = mapOf(
            "ProjectName" to "ad_sdk",
            "TouchPoint" to "sdk",
            "ProductName" to AdsSdkInitializer.getSdk().getProperty(Context::class).packageName,
            "GRClientID" to "$grClientId",
            "mclientID" to "$clientId",
            "DeviceID" to "$deviceId",
            "SessionID" to "$sessionId",
            "HitID" to "${clientId}_${timeStamp}",
            "TimeStamp" to "$timeStamp",
            "CD4" to "3.7.1",
            "ext_sdk_version" to "3.7.1"
        )
        // Map plus lets the right side win, so a default key such as ext_sdk_version replaces any
        // same-named event parameter.
        val params = analyticsParams + defaultParams
        AdLogger.log(Log.DEBUG, "Reporting event: ${event.name}, params=$params", null)
        // With no analytics API on the holder, the event is only logged and then dropped.
        holder.analyticsApi?.track(event.name, params)
    }
}
