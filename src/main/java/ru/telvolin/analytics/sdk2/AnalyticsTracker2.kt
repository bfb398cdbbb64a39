package ru.telvolin.analytics.sdk2

import android.content.Context
import android.net.Uri
import android.util.Log
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.tracker.service.TrackerService

/**
 * Трекер, передающий события в сервис аналитики.
 *
 * Логика работы к текущей версии:
 * - При инициализации создаётся подключение к сервису.
 * - При отсутствии соединения или ошибки отсылки события происходит ТИХАЯ ошибка.
 */
internal class AnalyticsTracker2(appContext: Context) : SdkApi {

    /**
     * The process name serves as sdkId, passed with every service call to tell senders apart.
     */
    val sdkId: String = ProcessUtils.getProcessName(appContext)
    var service: TrackerService? = null
    /**
     * Every send method checks this first, so calls made while it is false are dropped, not
     * queued.
     */
    var enabled = false

    init
     {
        // The instance is not kept; it receives this tracker, and until service is non-null and
        // enabled is true nothing is sent.
        TrackerServiceConnection(this)
        Log.v("MA_TRACKER", "Tracker init, empty controller")
    }

    /**
     * These SdkApi methods record nothing; only track and resolveLink reach the service.
     */
    override fun trackInternalError(throwable: Throwable) {
        //do nothing
    }

    override fun trackHttpMetric(httpMetric: MTHttpMetric) {
        //do nothing
    }

    override fun trackPerformanceTracer(traceName: String, durationMs: Long) {
        //do nothing
    }

    override fun trackUiMetrics(uiMetrics: UiMetrics) {
        //do nothing
    }

    override fun attachEventsListener(handler: ErrorHandler) {
        //do nothing
    }

    override fun start() {
        //do nothing
    }

    override fun track(event: Event) {
        if (enabled)
        {
            try {
                val name: String
                val screen: String?
                val customDimensions: Map<String, Any?>?
                when (event) {
                    is Event.CustomEvent -> {
                        name = event.eventName
                        screen = event.screenName
                        customDimensions = event.customDimensions
                    }
                    is Event.ScreenEvent -> {
                        name = event.eventName
                        screen = event.screenName
                        customDimensions = event.customDimensions
                    }
                    is Event.AppEvent -> {
                        name = event.eventName.orEmpty()
                        // Unlike the other event types, a null screenName is sent as an empty
                        // string here.
                        screen = event.screenName ?: ""
                        customDimensions = event.toMap()
                    }
                    else -> {
                        name = ""
                        screen = ""
                        customDimensions = null
                        Log.v("MA_IPC", "Unsupported event:${event.javaClass.simpleName}")
                    }
                }
                // An empty name skips sending, which drops unsupported event types and events
                // named "".
                if (name.isNotEmpty()) {
                    // All three event types go through sendEventWithTitle; a null service drops the
                    // event silently.
                    service?.sendEventWithTitle(sdkId, name, screen, customDimensions)
                }
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }


    override suspend fun resolveLink(uri: Uri): DeepLinkResult {
        if (enabled) {
            try {
                service?.sendShortLink(sdkId, uri)
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }

        // The result is always an empty Success, whatever openDeepLink does or throws.
        return DeepLinkResult.Success("", mapOf())
    }

    override fun resolveLink(
        url: Uri,
        block: (DeepLinkResult) -> Unit
    ) {
        // The callback runs first with a fixed empty Success, before and regardless of the service
        // call.
        block(DeepLinkResult.Success("", mapOf()))
        if (enabled) {
            try {
                service?.sendShortLink(sdkId, url)
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }



    override fun track(uri: Uri, map: Map<String, Any?>?) {
        if (enabled) {
            try {
                service?.sendEventUri(sdkId, uri, map)
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }

    override fun track(eventName: String) {
        if (enabled)
        {
            try {
                service?.sendEvent(sdkId, eventName, null)
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }

    override fun track(eventName: String, key: String, value: Any?) {
        if (enabled)
        {
            try {
                // The value may be null, so the sent map can hold a null value.
                service?.sendEvent(sdkId, eventName, mapOf(key to value))
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }

    //Метод для отправки событий
    override fun track(eventName: String, vararg pair: Pair<String, Any?>) {
        if (enabled)
        {
            try {
                // With duplicate keys in pair, the last one wins.
                service?.sendEvent(sdkId, eventName, mapOf(*pair))
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }

    override fun track(eventName: String, map: Map<String, Any?>) {
        if (enabled)
        {
            try {
                service?.sendEvent(sdkId, eventName, map)
            } catch (e: Throwable) {
                //Просто дропаем событие, если тихо не получилось
            }
        }
    }
}
