/*
 * Sends the URLs of the given ads tagged with the fallback ad's number, and when sendUrls returns
 * an error for an IMPRESSION event, tracks a SendEventErrorEvent built from that ad.
 */
package ru.elsator

class SendImpressionCoroutine (
    private val self: EventDispatcher,
    private val availableAds: List<*>,
    private val inCaseOfErrorAd: AdInfo,
    private val eventType: EventType
) {
    suspend operator fun invoke() {
        // Read before sending, so the report shows network state at the start.
        val networkAvailable = NetworkUtils.isNetworkAvailable()
        val error = self.sendUrls(availableAds, inCaseOfErrorAd.adNumber)
        if (error != null && eventType == EventType.IMPRESSION) {
            val impErrorEvent = SendEventErrorEvent(
                inCaseOfErrorAd.adType,
                inCaseOfErrorAd.source,
                inCaseOfErrorAd.adId,
                inCaseOfErrorAd.slot,
                networkAvailable,
                error
            )
            Analytics.trackEvent(impErrorEvent)
        }
    }
}
