package ru.torbetra.etrains.telemetry

import javax.inject.Inject

import ru.torbetra.etrain_foundation.telemetry.TelemetryHelper

class RealmTelemetry @Inject constructor() {

    /**
     * Логирует размер базы данных в метрику.
     *
     * @param measurementPoint точка измерения (например, [MeasurementPoint.BEFORE_MAINTENANCE],
     * [MeasurementPoint.AFTER_MAINTENANCE])
     * @param totalBytes размер базы данных в байтах
     */
    fun logDatabaseSize(measurementPoint: MeasurementPoint, totalBytes: Long) {
        // Floating-point division keeps fractions: 5,242,880 bytes gives 5.0 and 1,572,864 bytes
        // gives 1.5; a Long divisor would truncate.
        val dbSizeMbytes: Double = totalBytes / (1024.0 * 1024.0)
        TelemetryHelper.sendMetricSummary(
            METRIC_NAME,
            dbSizeMbytes,
            measurementPoint.value
        )
    }

    /**
     * The string value, not the constant name, is what gets sent with the metric.
     */
    enum class MeasurementPoint(val value: String) {

        /**
         * Перед запуском процесса обслуживания базы данных.
         */
        BEFORE_MAINTENANCE("before_maintenance"),

        /**
         * После завершения процесса обслуживания базы данных.
         */
        AFTER_MAINTENANCE("after_maintenance");
    }
}
