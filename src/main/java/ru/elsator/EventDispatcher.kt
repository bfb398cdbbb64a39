package ru.elsator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventDispatcher {

    val tracker = AdsSdkInitializer.getSdk().getProperty(ColorMarker::class)
    val scope = CoroutineScope(Dispatchers.IO)

    fun dispatch(
        events: AdEvents,
        type: EventType,
        adInfo: AdInfo,
    ) {
        // Each URL list is taken and nulled on the events object, so every type is sent at most
        // once; a repeat call, or a null list, returns before any analytics fire.
        val urls = when (type) {
            EventType.CLICK -> events.clickUrls.also { events.clickUrls = null }
            EventType.SHOW -> events.showUrls.also { events.showUrls = null }
            EventType.LOAD -> events.loadUrls.also { events.loadUrls = null }
        } ?: return

        // Sending runs on the IO scope and is not awaited; the analytics events below are tracked
        // without waiting for it.
        scope.launch { SendImpressionCoroutine(this@EventDispatcher, urls, adInfo, type).invoke() }

        val action = when (type) {
            EventType.LOAD -> "load"
            EventType.SHOW -> "show"
            EventType.CLICK -> "click"
        }
        Analytics2.trackEvent(
            InAppAdEvent(
                action = action,
                category = adInfo.adType,
                placement = adInfo.slot,
                sdkVersion = adInfo.sdkVersion,
                requestId = adInfo.requestId,
                adId = adInfo.adId,
                creativeId = adInfo.link
            )
        )

        // Only ElsatorAdData gets this extra measurement event, where SHOW is reported as "view"
        // and "impression" rather than "show".
        if (adInfo is ElsatorAdData) {
            val nativeType = AdTypeMapper.toNativeType(adInfo.adType)
            val event = when (type) {
                EventType.LOAD -> "load"
                EventType.SHOW -> "view"
                EventType.CLICK -> "click"
            }
            val action = when (type) {
                EventType.LOAD -> "init"
                EventType.SHOW -> "impression"
                EventType.CLICK -> "link"
            }
            Analytics2.trackEvent(AdMeasurementEvent(nativeType, event, action, adInfo))
        }
    }

    companion object {

        internal fun sendStop(events: AdEvents, info: AdInfo, error: AdErrorType?) {
            events.showUrls
                ?: return // Не нужно отправлять, если был показ, так как отправляется событие по показу

            // With no explicit error, loadUrls still set means LOAD was never dispatched, so
            // NOT_STARTED; otherwise UNKNOWN_REASON.
            val errorType = error ?: if (events.loadUrls != null) {
                AdErrorType.NOT_STARTED
            } else {
                AdErrorType.UNKNOWN_REASON
            }

            Analytics2.trackEvent(
                ImpressionErrorEvent(
                    adType = info.adType,
                    sdkVersion = info.sdkVersion,
                    adId = info.adId,
                    slot = info.slot,
                    errorType = errorType
                )
            )
        }

        internal fun sendInfo(info: AdInfo) {
            Analytics2.trackEvent(
                AdCloseEvent(
                    adType = info.adType,
                    slot = info.slot,
                    sdkVersion = info.sdkVersion,
                    requestId = info.requestId,
                    adId = info.adId,
                    creativeId = info.link
                )
            )
        }
    }
}
