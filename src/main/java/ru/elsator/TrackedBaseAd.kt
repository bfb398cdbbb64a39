/*
 * Base class for tracked ads that takes the event dispatcher from the SDK for sending events and,
 * on finalize, sends a stop event with the ad data.
 */
package ru.elsator

import ru.elsator.ads.common.BaseAd

public abstract class TrackedBaseAd(
    public val info: ElsatorAdData,
    internal val events: AdEvents
) : BaseAd(info.adId) {

    var notShownReason: AdErrorType? = null
    var attached = false
    internal val eventTracker: EventDispatcher = AdsSdkInitializer.getSdk().getProperty(
        EventDispatcher::class
    )

    fun trackEvents(events: List<Any?>) {
        eventTracker.sendEvents(events)
    }

    /**
     * The stop event carries whatever notShownReason holds at call time.
     */
    open fun finalize() {
        EventDispatcher.sendStop(this.events, info, this.notShownReason)
    }
}
