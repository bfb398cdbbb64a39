package ru.elsator

import ru.elsator.mediation.MediationAdListener

internal open class MediationEventListener(
    mediator: MediatorAd,
    adRequest: AdParamsProvider,
    integer: Int?,
    extra: String
) : MediationAdListener {

    constructor(mediator: MediatorAd, adRequest: AdParamsProvider) : this(mediator, adRequest, 1, "null_null")

    private val eventTracker = AdsSdkInitializer.getSdk().getProperty(EventDispatcher::class)
    private val placement = mediator.events
    /**
     * The id joins mediator key, creation time in milliseconds and priority. For example, key "x",
     * time 1000 and priority 1 give "x_1000_1"; a null priority prints as "null".
     */
    internal val adEvent = AdInfo(
        "${mediator.mediatorKey}_${System.currentTimeMillis()}_$integer",
        integer,
        adRequest.formatName(),
        adRequest.slotId,
        mediator.mediatorKey,
        extra
    )

    /**
     * Called by the runtime on collection, so the stop event is sent at a time set by garbage
     * collection.
     */
    fun finalize() {
        EventDispatcher.sendStop(placement, adEvent, null)
    }

    override val id: String
        get() = adEvent.adId

    /**
     * Fetched mediated ad successfully
     */
    override fun onAdLoaded() {
    }

    /**
     * Reports an impression of the mediated ad.
     */
    override fun onImpression() {
        eventTracker.dispatch(placement, EventType.IMPRESSION, adEvent)
    }

    /**
     * Reports a click on the mediated ad.
     */
    override fun onAdClicked() {
        eventTracker.dispatch(placement, EventType.CLICK, adEvent)
    }

    /**
     * Reports that the mediated ad was closed.
     */
    override fun onCloseAd() {
        EventDispatcher.sendInfo(adEvent)
    }

    /**
     * Stores the first bid received; later bids are ignored.
     */
    override fun setBid(bid: String) {
        if (adEvent.bid == null) adEvent.bid = bid
    }
}
