package ru.torbetra.foundation.telemetry

/** Метрика для замера длительности выполнения. */
data class MeasurableMetric(
    /** Наименование метрики. */
    val name: String,
    /** Тип метрики. */
    val type: MetricType,
    /** Лейблы метрики. */
    val labels: Map<String, String>,
)
