/*
 * Forwards each EventTracker call, arguments unchanged, to one callback of an optional
 * UxFbOnEventsListener; names differ per pair, e.g. logScreen reaches uxFbNoCampaignToStart and
 * flush reaches uxFbOnReady. A null listener turns every call into a no-op.
 */
package xyz.dramenia.ui

import java.util.LinkedHashMap
import ru.uxfeedback.pub.sdk.UxFbOnEventsListener

class UxFbEventsAdapter(private var listener: UxFbOnEventsListener?): EventTracker {
    override fun logAction(eventId: Int, eventName: String) {
        listener?.uxFbOnStartCampaign(eventId, eventName)
    }

    override fun logScreen(eventName: String) {
        listener?.uxFbNoCampaignToStart(eventName)
    }

    override fun logEvent(eventId: Int, eventName: String) {
        listener?.uxFbOnFinishCampaign(eventId, eventName)
    }

    override fun logEventWithParams(
        eventId: Int,
        eventName: String,
        fieldValues: LinkedHashMap<String, Array<String>>
    ) {
        listener?.uxFbOnFieldsEvent(eventId, eventName, fieldValues)
    }

    /**
     * lat and lon pass through as Int with no scaling.
     */
    override fun logEventWithMetrics(eventId: Int, eventName: String, lat: Int, lon: Int) {
        listener?.uxFbOnTerminateCampaign(eventId, eventName, lat, lon)
    }

    override fun flush() {
        listener?.uxFbOnReady()
    }

}
