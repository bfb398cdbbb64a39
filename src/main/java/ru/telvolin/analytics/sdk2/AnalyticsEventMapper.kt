package ru.telvolin.analytics.sdk2

/**
 * Turns each AnalyticsEvent into one EventMessage. Every branch except ThrowableEvent and
 * ThreadsStatesEvent adds a fresh "ma_global_counter" to params.
 */
internal class AnalyticsEventMapper : ProcessorFactory {

    /**
     * Builds an "install" category event listing the given installations.
     */
    private fun installPayload(
        eventName: String,
        installations: List<Installation>?,
    ): EventMessage {
        // A null installations list still writes the "installations" key, with a null value,
        // because HashMap accepts null values. "hms_grc_country_code" is always sent as an empty
        // string.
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
            // The counter is drawn once per event, after the list is built, so one install message
            // uses exactly one id.
            put("ma_global_counter", IdGenerator.nextId())
        }
        return EventMessage(
            InternalMMEvent(
                eventName = eventName,
                eventCategory = "install",
                params = params,
            )
        )
    }

    override fun create(type: AnalyticsEvent): EventMessage {
        // This when is used as a value and has no else, so it must cover every AnalyticsEvent
        // subtype. A new subtype will not compile until it gets a branch here.
        return when (type) {
            is UrlEvent -> {
                val url = type.url
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "cross_platform",
                        eventCategory = "log",
                        url = url,
                        params = params,
                    )
                )
            }

            is DeeplinkEvent -> {
                val params = HashMap<String, Any?>().apply {
                    // Extras go in first so the fixed keys written after them win. An extra named
                    // "deeplink_route" or "ma_global_counter" is overwritten.
                    type.deeplinkExtras?.let { putAll(it) }
                    put("deeplink_route", type.deeplinkRoute)
                    // Meta and params are only added when non-null, so those keys are absent
                    // rather than null.
                    type.deeplinkMeta?.let { put("deeplink_referrer", it) }
                    type.deeplinkParams?.let { put("deeplink_params", it) }
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "deeplink",
                        eventCategory = "log",
                        params = params,
                    )
                )
            }

            is FpTestsEvent -> {
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    mmEvent = InternalMMEvent(
                        eventName = "log_fp",
                        eventCategory = "log",
                        params = params,
                    ),
                    appInfo = InternalMeta(
                        appInfoStatic = InternalAppStatic(
                            fpFunctionalityTests = type.fpTests.result
                        )
                    ),
                )
            }

            // EmptyEvent is matched by identity, not with is, and becomes a "heartbeat" log event.
            EmptyEvent -> {
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "heartbeat",
                        eventCategory = "log",
                        params = params,
                    )
                )
            }

            is ErrorsEvent -> installPayload("install", type.errors)
            is ThrowableEvent -> {
                // No params map is built here, so crash reports carry no "ma_global_counter".
                EventMessage(
                    InternalMMEvent(
                        eventName = "error_tracking",
                        eventCategory = "sdk_error",
                        exception = type.throwable.stackTraceToString(),
                        timezoneName = "sdk_mtsa",
                    )
                )
            }

            is ThreadsStatesEvent -> {
                // Stack trace of the first thread, without the synthetic "ANR Error" header line
                val trace = type.threadsStates.states.firstOrNull()?.stackTrace?.filterNotNull()?.let { elements ->
                    val anrError = Throwable("ANR Error")
                    // Giving the collected frames to a new Throwable lets stackTraceToString
                    // format them like a real exception. drop(1) then removes the "ANR Error"
                    // header line. With no thread, or a null stackTrace, the trace is an empty
                    // string.
                    anrError.stackTrace = elements.toTypedArray()
                    anrError.stackTraceToString().lines().drop(1).joinToString("\n")
                } ?: ""
                EventMessage(
                    InternalMMEvent(
                        eventName = "error_tracking",
                        eventCategory = "anr",
                        exception = trace,
                    )
                )
            }

            is BatchEvent -> installPayload("reactivation", type.batch)
            is ShortLinkEvent -> {
                val params = HashMap<String, Any?>().apply {
                    // As with deeplinks, extras are written first so "shortlink_url" and the
                    // counter override same-named extras.
                    type.extras?.let { putAll(it) }
                    put("shortlink_url", type.shortLink)
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "shortlink",
                        eventCategory = "log",
                        params = params,
                    )
                )
            }

            is MetricsPayload -> {
                val params = HashMap<String, Any?>().apply {
                    put("performance_metrics", type.metrics)
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "URL_trace",
                        eventCategory = "performance",
                        params = params,
                    )
                )
            }
            is TraceMetric -> {
                val traceName = type.traceName
                val params = HashMap<String, Any?>().apply {
                    // The duration is sent as a String, not a number. For example, 250 ms becomes
                    // "250".
                    put("custom_performance_time", type.durationMs.toString())
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = traceName,
                        eventCategory = "performance",
                        params = params,
                    )
                )
            }
            is UiMetricsHolder -> {
                val params = HashMap<String, Any?>().apply {
                    put("performance_metrics", type.metricsReport.counters)
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "frame_metrics",
                        eventCategory = "performance",
                        params = params,
                    )
                )
            }
            is DefaultProcessor -> {
                val params = HashMap<String, Any?>().apply {
                    put("ma_global_counter", IdGenerator.nextId())
                }
                EventMessage(
                    InternalMMEvent(
                        eventName = "app_start",
                        eventCategory = "performance",
                        params = params,
                    )
                )
            }
        }
    }
}
