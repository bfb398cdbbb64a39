package ru.torbetra.foundation.solution.analytics

/**
 * Base class for AppMetrica analytics events.
 */
@Suppress("MissingKDocForPublicAPI")
abstract class AbsAppMetricaEvent(
    val eventName: String,
    val params: Map<String, AnalyticsParam> = emptyMap(),
)
