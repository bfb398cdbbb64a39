package ru.torbetra.foundation.solution.analytics

/**
 * Needed for user-way analytics.
 */
@Suppress("MissingKDocForPublicAPI")
abstract class AbsUserWayEvent(
    val eventName: String,
    val eventType: EventType.UserWay.Type,
    val paramsMap: Map<String, AnalyticsParam> = emptyMap(),
)
