package ru.telvolin.analytics.sdk2

/**
 * Полезная нагрузка событий с метриками.
 */
class MetricsPayload(
    val metrics: Map<String, String>
) : AnalyticsEvent
