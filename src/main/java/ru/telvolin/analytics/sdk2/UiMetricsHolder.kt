package ru.telvolin.analytics.sdk2

/**
 * Событие аналитики с UI-метриками
 */
internal class UiMetricsHolder(
    val uiMetrics: UiMetrics,
) : AnalyticsEvent
