/*
 * Maps each analytics event to the single InternalEvent that carries it, choosing an event name,
 * an event category (log, install, performance, sdk_error or anr) and either a parameter map or a
 * stack trace text. create dispatches on the concrete event type. The two installation-list events
 * both go through installPayload, so they share one record layout. Each call builds its own
 * HashMap, so no two events share a params map.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.AnalyticsEvent.BatchEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.DeeplinkEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.EmptyEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.ErrorsEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.FpTestsEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.ShortLinkEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.ThreadsStatesEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.ThrowableEvent
import ru.telvolin.analytics.sdk2.AnalyticsEvent.UrlEvent

/**
 * Turns each AnalyticsEvent into one InternalEvent. Every branch except ThrowableEvent and
 * ThreadsStatesEvent adds a fresh "ma_global_counter" to params.
 */
internal class AnalyticsEventMapper : ProcessorFactory {

    /**
     * Builds an "install" category event listing the given installations.
     */
    private fun installPayload(
        eventName: String,
        installations: List<Installation>?,
    ): InternalEvent {
        // The installations key is always present and holds null when the list is null; otherwise
        // each Installation becomes its own map of store, referrer, timestamp and version fields.
        val params = HashMap<String, Any?>().apply {
            put(
                "installations",
                installations?.map { installation ->
                    hashMapOf(
                        "install_store" to installation.store.store,
                        "install_referrer" to installation.installReferrer,
                        "referrer_click_timestamp_seconds" to installation.refClickTsSec,
                        "referrer_click_timestamp_server_seconds" to installation.refClickTsServerSec,
                        "install_begin_timestamp_seconds" to installation.installBeginTsSec,
                        "install_begin_timestamp_server_seconds" to installation.installBeginTsServerSec,
                        "install_version" to installation.installVersion,
                        "google_play_instant" to installation.googlePlayInstant,
                        "hms_grc_country_code" to "",
                    )
                }?.toList()
            )
            put("ma_global_counter", IdGenerator.nextId())
        }
        // Both callers get the install category here, so ErrorsEvent and BatchEvent differ only by
        // event name: install versus reactivation.
        return InternalEvent(
            InternalMMEvent(
                event = eventName,
                eventType = "install",
                contentObject = params,
            )
        )
    }

    /**
     * The when has no else branch, so a new AnalyticsEvent subtype needs a branch here before this
     * compiles.
     */
    override fun create(type: AnalyticsEvent): InternalEvent {
        return when (type) {
            is UrlEvent -> {
                // The URL travels in crossLink rather than in params, so params hold only the
                // counter.
                val url = type.url
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "cross_platform",
                        eventType = "log",
                        crossLink = url,
                        contentObject = params,
                    )
                )
            }

            is DeeplinkEvent -> {
                val params = HashMap<String, Any?>().apply {
                    // Extras go in first so the fixed keys written after them win on a clash:
                    // extras {deeplink_route=a} with deeplinkRoute b yield deeplink_route=b.
                    type.deeplinkExtras?.let { putAll(it) }
                    // The route is stored even when null, whereas referrer and params below are
                    // left out entirely when absent.
                    put("deeplink_route", type.deeplinkRoute)
                    type.deeplinkMeta?.let { put("deeplink_referrer", it) }
                    type.deeplinkParams?.let { put("deeplink_params", it) }
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "deeplink",
                        eventType = "log",
                        contentObject = params,
                    )
                )
            }

            is FpTestsEvent -> {
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                // The fingerprint tests ride in meta.appStatic, not in params.
                InternalEvent(
                    mmEvent = InternalMMEvent(
                        event = "log_fp",
                        eventType = "log",
                        contentObject = params,
                    ),
                    meta = InternalMeta(
                        appStatic = InternalAppStatic(
                            fingerprintTests = type.fpTests.fingerprintTests
                        )
                    ),
                )
            }

            // EmptyEvent is matched by equality rather than by type check, and it yields a
            // heartbeat log.
            EmptyEvent -> {
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "heartbeat",
                        eventType = "log",
                        contentObject = params,
                    )
                )
            }

            is ErrorsEvent -> installPayload("install", type.errors)
            is ThrowableEvent -> {
                // No params map is attached; the full stackTraceToString text, which includes any
                // causes, is sent under a fixed title.
                InternalEvent(
                    InternalMMEvent(
                        event = "error_tracking",
                        eventType = "sdk_error",
                        stackTrace = type.throwable.stackTraceToString(),
                        title = "sdk_mtsa",
                    )
                )
            }

            is ThreadsStatesEvent -> {
                // Stack trace of the first thread, without the synthetic "ANR Error" header line
                val trace = type.threadsStates.allThreads.firstOrNull()?.stacktrace?.filterNotNull()?.let { elements ->
                    val anrError = Throwable("ANR Error")
                    anrError.stackTrace = elements.toTypedArray()
                    // Example: two frames give two tab-indented "at" lines, and the text keeps a
                    // trailing line break because lines() yields a final empty entry that survives
                    // the join.
                    anrError.stackTraceToString().lines().drop(1).joinToString("\n")
                } ?: ""
                // ANR events carry only the trace text, with no params map and no title.
                InternalEvent(
                    InternalMMEvent(
                        event = "error_tracking",
                        eventType = "anr",
                        stackTrace = trace,
                    )
                )
            }

            is BatchEvent -> installPayload("reactivation", type.batch)
            is ShortLinkEvent -> {
                val params = HashMap<String, Any?>().apply {
                    // As with deeplinks, caller params go in first, so a shortlink_url or
                    // ma_global_counter key among them is overwritten.
                    type.shortLinkParams?.let { putAll(it) }
                    put("shortlink_url", type.shortLink)
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "shortlink",
                        eventType = "log",
                        contentObject = params,
                    )
                )
            }

            is MetricsPayload -> {
                val params = HashMap<String, Any?>().apply {
                    // The metrics object is stored as one nested value under performance_metrics,
                    // not spread into params.
                    put("performance_metrics", type.metrics)
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "URL_trace",
                        eventType = "performance",
                        contentObject = params,
                    )
                )
            }
            is TraceMetric -> {
                // Here the event name comes from the caller: a trace named checkout lasting 250 ms
                // becomes event checkout with custom_performance_time "250".
                val traceName = type.traceName
                val params = HashMap<String, Any?>().apply {
                    put("custom_performance_time", type.durationMs.toString())
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = traceName,
                        eventType = "performance",
                        contentObject = params,
                    )
                )
            }
            is UiMetricsHolder -> {
                val params = HashMap<String, Any?>().apply {
                    // Uses the same performance_metrics key as MetricsPayload; only the event name
                    // frame_metrics tells the two apart.
                    put("performance_metrics", type.uiMetrics.metrics)
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "frame_metrics",
                        eventType = "performance",
                        contentObject = params,
                    )
                )
            }
            is DefaultProcessor -> {
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                InternalEvent(
                    InternalMMEvent(
                        event = "app_start",
                        eventType = "performance",
                        contentObject = params,
                    )
                )
            }
        }
    }
}
