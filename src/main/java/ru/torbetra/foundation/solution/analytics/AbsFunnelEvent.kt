package ru.torbetra.foundation.solution.analytics

/**
 * Needed for analytics funnel.
 */
@Suppress("MissingKDocForPublicAPI")
abstract class AbsFunnelEvent(
    val eventName: String,
    val params: Map<String, AnalyticsParam> = emptyMap(),
    val type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON,
)
