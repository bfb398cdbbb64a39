package ru.telvolin.analytics.sdk2

/**
 * Stateless singleton (Java: INSTANCE).
 */
internal object DefaultProcessor : AnalyticsEvent
