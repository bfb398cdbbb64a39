package ru.telvolin.analytics.sdk2

/**
 * Событие результата трейса.
 *
 * @property traceName Имя трейса, к которому относится событие.
 * @property durationMs Продолжительность трейса в миллисекундах.
 */

class TraceMetric(val traceName: String, val durationMs: Long) : AnalyticsEvent
