/*
 * Sends funnel events to AppsFlyer, counts each attempt and its outcome in Telemetry, and stores
 * events that fail so they can be sent again later. When the object is built, it replays every
 * stored AppsFlyer event through sendEvent and then asks the repository to drop records older than
 * seven days. A replayed event carries its first failure time under PARAM_FAILED_TIMESTAMP. That
 * value marks the call as a retry and is kept if the event fails again.
 */
package ru.torbetra.analytics.impl.funnel.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin
import ru.torbetra.analytics.impl.funnel.common.data.repo.FunnelFailedEventsRepo
import ru.torbetra.analytics.impl.funnel.common.domain.FunnelFailedEvent
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import java.util.concurrent.TimeUnit
import timber.log.Timber

@Singleton
internal class AppsflyerFunnelTrackerPluginImpl @Inject constructor(
    private val context: Context,
    @PublishedApi
    internal val funnelFailedEventsRepo: FunnelFailedEventsRepo,
    private val appInfoProvider: ApplicationInfoProvider,
) : AppsflyerFunnelTrackerPlugin {

    /**
     * Repository work runs on the IO dispatcher, and an exception thrown inside a coroutine
     * launched with this context is only logged at debug level.
     */
    @PublishedApi
    internal val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        Timber.d(throwable)
    }

    init {
        // Replay starts while the instance is being built but runs in the background, so
        // construction does not wait for the repository.
        processFailedEvents()
    }

    /**
     * Отправляет неотправленный ивент
     * Удаляет неотправленные ивенты старше 7 дней
     */
    private fun processFailedEvents() {
        GlobalScope.launch(coroutineContext) {
            val failedEvents = funnelFailedEventsRepo.getAllFailedEventsByType(EventType.Funnel.Type.APPSFLYER)
            failedEvents.forEach {
                // The record is deleted before the resend; if the resend fails, onError saves a
                // new record, so the event is not stored twice.
                funnelFailedEventsRepo.deleteEventById(it.id)
                val params = it.params.toMutableMap()
                // Adding the stored time is what makes sendEvent treat this call as a retry and
                // reuse that time for any new failure record.
                params[PARAM_FAILED_TIMESTAMP] = it.timestamp
                sendEvent(it.eventName, params)
            }

            // The cutoff is now minus 604,800,000 ms, so an event first failing at day 0 and
            // failing again on day 3 keeps timestamp day 0 and ages out after day 7.
            funnelFailedEventsRepo.deleteOldEventsByTimestampAndType(
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7),
                EventType.Funnel.Type.APPSFLYER,
            )
        }
    }

    override fun sendEvent(event: String, params: Map<String, Any?>?) {
        val params = params.orEmpty()
        // Only the presence of the key matters here, so a null value under it still counts as a
        // first sending.
        val isFirstSending = params[PARAM_FAILED_TIMESTAMP] == null
        // If the key holds something other than a Long, the current time is used instead.
        val timeOfSending = params[PARAM_FAILED_TIMESTAMP] as? Long ?: System.currentTimeMillis()
        val metricLabels = mapOf(
            "event" to event,
            "appVersion" to appInfoProvider.applicationVersion,
        )
        Telemetry.sendMetric(
            Metric(
                if (isFirstSending) {
                    "appsflyer_event_sending_first_attempt"
                } else {
                    "appsflyer_event_sending_retry_attempt"
                },
                1.0,
                MetricType.COUNTER,
                metricLabels,
            ),
        )
        // Captured by the listener, so it is shared by all error callbacks for this single call.
        var wasOnErrorMetricSend = false

        // Retry params, including the failure timestamp key, are passed to AppsFlyer unchanged.
        AppsFlyerLib.getInstance().logEvent(
            context,
            event,
            params,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Telemetry.sendMetric(
                        Metric(
                            if (isFirstSending) {
                                "appsflyer_event_sent"
                            } else {
                                "appsflyer_event_sent_after_retry"
                            },
                            1.0,
                            MetricType.COUNTER,
                            metricLabels,
                        ),
                    )
                }

                override fun onError(code: Int, message: String) {
                    // Limits the failure metric to one count per sendEvent call even if the
                    // listener reports several errors.
                    if (!wasOnErrorMetricSend) {
                        val labels = buildMap {
                            putAll(metricLabels)
                            put("code" to code.toString())
                        }
                        Telemetry.sendMetric(
                            Metric(
                                if (isFirstSending) {
                                    "appsflyer_event_sending_failed"
                                } else {
                                    "appsflyer_event_sending_failed_on_retry"
                                },
                                1.0,
                                MetricType.COUNTER,
                                labels,
                            ),
                        )
                        wasOnErrorMetricSend = true
                    }

                    // Unlike the metric, a failure record is saved on every onError call, each
                    // with the same params and timestamp.
                    GlobalScope.launch(coroutineContext) {
                        funnelFailedEventsRepo.saveFailedEvent(
                            FunnelFailedEvent(
                                eventName = event,
                                params = params,
                                type = EventType.Funnel.Type.APPSFLYER,
                                timestamp = timeOfSending,
                            ),
                        )
                    }
                }
            },
        )
    }

    private companion object {
        /**
         * Ключ для хранения timestamp события при повторной попытке его отправки
         */
        const val PARAM_FAILED_TIMESTAMP = "failedEventTimestamp"
    }
}
