/*
 * Reports A/B testing failures to the analytics API as events whose names get a "Userway." prefix.
 * Each public method only picks the event name and builds the parameter map: the campaign id goes
 * under "testName" and, where given, the variant id under "testVariant".
 */
package ru.torbetra.ab.impl.analytics

import ru.torbetra.analytics.api.Analytics

@Deprecated("")
object AbAnalytics {

    private fun track(eventName: String, data: Map<String, Any> = emptyMap()) {
        Analytics.send(
            event = "Userway.$eventName",
            params = data
        )
    }

    fun trackAbNotValid(abCampaignId: String) {
        track(
            eventName = "ABNotValid",
            data = mapOf("testName" to abCampaignId)
        )
    }

    fun trackSendAbError(abVariantId: String, abCampaignId: String) {
        track(
            eventName = "SendABError",
            data = mapOf("testVariant" to abVariantId, "testName" to abCampaignId)
        )
    }

    fun trackEmptyVersionedIdError(abVariantId: String, abCampaignId: String) {
        track(
            eventName = "EmptyVersionedId",
            data = mapOf("testVariant" to abVariantId, "testName" to abCampaignId)
        )
    }
}
