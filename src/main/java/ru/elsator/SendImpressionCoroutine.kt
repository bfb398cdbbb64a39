package ru.elsator

class SendImpressionCoroutine (
    private val self: EventDispatcher,
    private val availableAds: List<*>,
    private val inCaseOfErrorAd: AdInfo,
    private val eventType: EventType2
) {
    suspend operator fun invoke() {
        // Connectivity is read before sending, so the error report reflects the state at send
        // time.
        val networkAvailable = NetworkUtils.isNetworkAvailable()
        val error = self.eventRepository.sendEvents(availableAds, inCaseOfErrorAd.slotId)
        // Failures reach analytics only for impressions; for other event types they are dropped
        // here.
        if (error != null && eventType == EventType2.IMPRESSION) {
            val impErrorEvent = SendEventErrorEvent(
                inCaseOfErrorAd.adType,
                inCaseOfErrorAd.mediator,
                inCaseOfErrorAd.id,
                inCaseOfErrorAd.placeNumber,
                networkAvailable,
                error
            )
            Analytics2.sendEvent(impErrorEvent)
        }
    }
}
