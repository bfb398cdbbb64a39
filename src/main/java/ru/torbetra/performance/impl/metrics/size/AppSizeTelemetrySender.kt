/*
 * Builds and sends app size telemetry: one info log carrying both sizes and two histogram metrics
 * under one name, told apart by a size_type label. Device name, app version and OS version entries
 * from the common params provider are attached to every record.
 */
package ru.torbetra.performance.impl.metrics.size

import javax.inject.Inject
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.performance.impl.metrics.size.model.AppSize
import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider

internal class AppSizeTelemetrySender @Inject constructor(
    commonTelemetryParamsProvider: CommonTelemetryParamsProvider,
) {
    /**
     * Built once at construction from pairs exposed by the provider, so later changes in the
     * provider do not reach this map.
     */
    private val commonParams = with(commonTelemetryParamsProvider) {
        mapOf(
            deviceNameShort,
            appVersionParam,
            mobileOsVersionParam,
        )
    }

    fun send(appSize: AppSize) {
        // The code size is reported under the bundle_size type, the total under full_size.
        val metricWithBundleSize = createMetric(appSize.codeMegabytes, CODE_SIZE_KEY)
        val metricWithFullSize = createMetric(appSize.totalMegabytes, FULL_SIZE_KEY)
        val log = createLog(appSize)
        Telemetry.sendLog(log)
        Telemetry.sendMetric(metricWithBundleSize)
        Telemetry.sendMetric(metricWithFullSize)
    }

    private fun createMetric(
        valueMb: Double,
        sizeType: String
    ): Metric {
        return Metric(
            name = METRIC_NAME,
            value = valueMb,
            type = MetricType.HISTOGRAM,
            labels = commonParams + mapOf(
                SIZE_TYPE_KEY to sizeType
            )
        )
    }

    private fun createLog(appSize: AppSize): Log {
        // Sizes are rendered with Double.toString, for example 12.5 becomes "12.5", and every
        // value is then wrapped as a string data value.
        val params = commonParams + mapOf(
            FULL_SIZE_KEY to appSize.totalMegabytes.toString(),
            CODE_SIZE_KEY to appSize.codeMegabytes.toString(),
        )

        return Log(
            level = LogLevel.INFO,
            message = LOG_MESSAGE,
            data = params.mapValues { (_, value) -> Log.DataValue.String(value) },
        )
    }

    private companion object {
        const val METRIC_NAME = "application_size_mb"

        const val CODE_SIZE_KEY = "bundle_size"
        const val FULL_SIZE_KEY = "full_size"
        const val SIZE_TYPE_KEY = "size_type"

        const val LOG_MESSAGE = "mobile_application_size_mb"
    }
}
