package ru.elsator

import ru.elsator.ads.common.BaseAd

public abstract class TrackedBaseAd(
    public val info: ElsatorAdData,
    private val events: AdEvents
) : BaseAd(info.baseAdInfo()) {

    /**
     * This is sent with the stop event and stays null unless set.
     */
    var sessionType: AdErrorType? = null
    var isAttached = false
    private val eventTracker: EventDispatcher = AdsSdkInitializer.sdk.get(
        EventDispatcher::class
    )

    fun trackEvents(events: List<Any?>) {
        eventTracker.sendEvents(events)
    }

    /**
     * The stop event carries whatever sessionType holds at call time.
     */
    fun finalize() {
        EventDispatcher.sendStop(this.events, info, this.sessionType)
    }
}
