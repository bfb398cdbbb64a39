package ru.elsator

import ru.elsator.mediation.MediationAdListener

open class MediationEventListener(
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
    private val adEvent = AdInfo(
        adId = "${mediator.mediatorKey}_${System.currentTimeMillis()}_$integer",
        priority = integer,
        format = AdFormatNames.formatName(adRequest),
        adUnitId = adRequest.slotId,
        advertiser = mediator.mediatorKey,
        link = extra
    )

    /**
     * Called by the runtime on collection, so the stop event is sent at a time set by garbage
     * collection.
     */
    fun finalize() {
        eventTracker.stopWithLogger(placement, adEvent)
    }

    override fun getId() = adEvent.adId

    /**
     * Fetched mediated ad successfully
     */
    override fun onAdLoaded() {
    }

    /**
     * Reports an impression of the mediated ad.
     */
    override fun onImpression() {
        eventTracker.dispatch(
            events = placement,
            type = EventType2.IMPRESSION,
            adUnit = adEvent
        )
    }

    /**
     * Reports a click on the mediated ad.
     */
    override fun onAdClicked() {
        eventTracker.dispatch(
            events = placement,
            type = EventType2.CLICK,
            adUnit = adEvent
        )
    }

    /**
     * Reports that the mediated ad was closed.
     */
    override fun onCloseAd() {
        eventTracker.dispatchAdClose(adUnit = adEvent)
    }

    /**
     * Stores the first bid received; later bids are ignored.
     */
    override fun setBid(bid: String) {
        if (adEvent.bid == null) adEvent.bid = bid
    }
}
