/*
 * Sends an ad's tracking URLs for load, impression or click, and mirrors each stage as analytics
 * events. dispatch takes the stage's URL list and nulls it on the AdEvents, so each stage's URLs
 * go out at most once. The HTTP sends run on an IO coroutine scope, while analytics events fire on
 * the calling thread. The companion reports a stop or a close without touching any URLs.
 */
package ru.elsator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventDispatcher {

    /**
     * Resolved from the SDK dependency graph when the dispatcher is constructed, so the SDK must
     * be initialized first; sendUrls casts this value to AdsApiHolder.
     */
    val tracker = AdsSdkInitializer.getSdk().getProperty(ColorMarker::class)
    val scope = CoroutineScope(Dispatchers.IO)

    fun dispatch(
        events: AdEvents,
        type: EventType,
        adInfo: AdInfo,
    ) {
        // If the list is already null, because it was sent before or never set, the method returns
        // without any network request or analytics event.
        val urls = when (type) {
            EventType.CLICK -> events.clickUrls.also { events.clickUrls = null }
            EventType.IMPRESSION -> events.showUrls.also { events.showUrls = null }
            EventType.LOAD -> events.loadUrls.also { events.loadUrls = null }
        } ?: return

        scope.launch { SendImpressionCoroutine(this@EventDispatcher, urls, adInfo, type).invoke() }

        val action = when (type) {
            EventType.LOAD -> "load"
            EventType.IMPRESSION -> "show"
            EventType.CLICK -> "click"
        }
        Analytics.trackEvent(
            InAppAdEvent(action, adInfo.adType, adInfo.slot, adInfo.source, adInfo.extra, adInfo.adId, adInfo.bid)
        )

        // Only ElsatorAdData gets this extra measurement event, where SHOW is reported as "view"
        // and "impression" rather than "show".
        if (adInfo is ElsatorAdData) {
            val nativeType = AdTypeMapper.toNativeType(adInfo.adType)
            val event = when (type) {
                EventType.LOAD -> "load"
                EventType.IMPRESSION -> "view"
                EventType.CLICK -> "click"
            }
            val action = when (type) {
                EventType.LOAD -> "init"
                EventType.IMPRESSION -> "impression"
                EventType.CLICK -> "link"
            }
            Analytics.trackEvent(AdMeasurementEvent(nativeType, event, action, adInfo))
        }
    }

    /** Sends tracking URLs that have no analytics event of their own (e.g. VAST stage URLs). */
    fun sendEvents(urls: List<*>) {
        scope.launch { SendEventsCoroutine(this@EventDispatcher, urls)() }
    }

    /** Requests every URL; returns null when all succeeded. */
    internal suspend fun sendUrls(urls: List<*>, adNumber: Int?): SendEventError? =
        EventSendingCoroutine(urls.map { it.toString() }, tracker as AdsApiHolder, adNumber).send()

    companion object {

        internal fun sendStop(events: AdEvents, info: AdInfo, error: AdErrorType?) {
            // showUrls becomes null once dispatch has handled the impression, which is what
            // triggers this early return.
            events.showUrls
                ?: return // Не нужно отправлять, если был показ, так как отправляется событие по показу

            // An explicit error wins. Otherwise, load URLs that are still unsent give NOT_STARTED,
            // and anything else gives UNKNOWN_REASON.
            val errorType = error ?: if (events.loadUrls != null) {
                AdErrorType.NOT_STARTED
            } else {
                AdErrorType.UNKNOWN_REASON
            }

            Analytics.trackEvent(
                ImpressionErrorEvent(info.adType, info.source, info.adId, info.slot, errorType)
            )
        }

        internal fun sendInfo(info: AdInfo) {
            Analytics.trackEvent(
                AdCloseEvent(info.adType, info.slot, info.source, info.extra, info.adId, info.bid)
            )
        }
    }
}
