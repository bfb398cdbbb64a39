/*
 * Builds the SDK's internal Configuration2 from the public MtsAnalyticsConfig by copying the
 * options the user set and filling every other slot with fixed values. The flow id, timeouts,
 * storage limit, logging settings and feature toggles pass through unchanged. The performance and
 * ANR settings are grouped into their own nested config objects before the final constructor call.
 */
package ru.telvolin.analytics.sdk2

import kotlin.time.Duration.Companion.seconds
import ru.telvolin.analytics.sdk2.logger.LogLevel
import ru.telvolin.analytics.sdk2.logger.LoggerDelegate
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

/** Преобразовывает публичный конфиг в [Configuration2]. */
internal fun MtsAnalyticsConfig.toSdkConfig(): Configuration2 {
    val flowId = this.flowId
    val logLevel: LogLevel = this.logLevel
    val loggerDelegate: LoggerDelegate? = this.loggerDelegate
    val activeTimeout: Int = this.activeTimeout
    val backgroundTimeout: Int = this.backgroundTimeout
    val eventStorageLimit: Int = this.eventStorageLimit
    val networkTrafficEnabled: Boolean = this.networkTrafficEnabled
    val crashReportingEnabled: Boolean = this.crashReportingEnabled
    // The public collectAppStartMetricsEnabled flag feeds the app-startup slot of
    // PerformanceConfig.
    val appStartupEnabled: Boolean = this.collectAppStartMetricsEnabled
    val uiMetricsEnabled: Boolean = this.collectUIMetricsEnabled
    val performance: Configuration2.PerformanceConfig = Configuration2.PerformanceConfig(appStartupEnabled, uiMetricsEnabled)
    val anrMonitoringEnabled: Boolean = this.isAnrMonitoringEnabled
    val anrMonitoringTimeout: Int = this.anrMonitoringTimeout
    // The third AnrConfig argument is always false here, whatever the public config says.
    val anr: AnrConfig = AnrConfig(anrMonitoringEnabled, anrMonitoringTimeout, false)
    // Arguments are positional, so their order must match Configuration2's constructor; adding or
    // removing one shifts every later value into the wrong parameter.
    // 5.seconds.inWholeMilliseconds evaluates to 5000.
    return Configuration2(
        0L,
        flowId,
        activeTimeout,
        backgroundTimeout,
        "https://api.metrics.example/metric-api/api/message/protobuf/mobile/v1",
        "https://cm.metrics.example/cm/tech",
        "https://api.metrics.example/api/ia/v1/client/diagnostics",
        10,
        BatchSize.BASIC,
        BatchSize.SINGLE,
        BatchSize.LARGE,
        500,
        1,
        500,
        eventStorageLimit,
        100,
        1000,
        86400,
        IdleTimeout.HIGH,
        SdkConstants.shortTimeoutSeconds,
        SdkConstants.longTimeoutSeconds,
        logLevel,
        loggerDelegate,
        networkTrafficEnabled,
        crashReportingEnabled,
        performance,
        100,
        10,
        30,
        5.seconds.inWholeMilliseconds,
        FpLatencyConfig(0),
        ShrinkerConfig(),
        HeartBeatCfg(),
        anr,
    )
}
