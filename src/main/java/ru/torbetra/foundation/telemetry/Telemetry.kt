/*
 * Defines how logs, metrics and timed measurements are sent, and lets the interface itself serve
 * as a global entry point. The companion object implements the same interface and forwards every
 * call to an implementation registered through set. Until set runs, impl is uninitialized, so any
 * call throws.
 */
package ru.torbetra.foundation.telemetry

interface Telemetry {

    /** Отправляет лог. */
    fun sendLog(log: Log)

    /** Отправляет метрику. */
    fun sendMetric(metric: Metric)

    /** Отправляет метрику немедленно. */
    fun sendMetricNow(metric: Metric)

    /** Начинает замер для метрики. */
    fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean = false)

    /** Останавливает замер для метрики. */
    fun stopMetricMeasure(metric: MeasurableMetric)

    companion object : Telemetry {
        private lateinit var impl: Telemetry

        fun set(impl: Telemetry) {
            // require throws IllegalArgumentException on a second registration, so the first
            // implementation stays in place.
            require(!::impl.isInitialized) { "Телеметрия уже проинициализирована" }
            this.impl = impl
        }

        override fun sendLog(log: Log) = impl.sendLog(log)
        override fun sendMetric(metric: Metric) = impl.sendMetric(metric)
        override fun sendMetricNow(metric: Metric) = impl.sendMetricNow(metric)
        override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) =
            impl.startMetricMeasure(metric, isOverwriteExisting)
        override fun stopMetricMeasure(metric: MeasurableMetric) = impl.stopMetricMeasure(metric)
    }
}
