/*
 * Holds an immutable snapshot of SDK settings copied from a mutable Builder. The Builder starts
 * from defaults, and each setter changes one field and returns the same Builder so calls can be
 * chained. build() hands the Builder to the private constructor, which reads every field once.
 * Later changes to the Builder therefore do not alter a config already built, and toString masks
 * the flowId and reports the listener only as present or absent.
 */
package ru.telvolin.analytics.sdk2.publicapi.config

import ru.telvolin.analytics.sdk2.MaskingUtils
import ru.telvolin.analytics.sdk2.logger.LogLevel
import ru.telvolin.analytics.sdk2.logger.LoggerDelegate

/**
 * Class for a config of all SDK parameters
 */
class MtsAnalyticsConfig private constructor(builder: Builder) {

    val flowId: String = builder.flowId

    val logLevel: LogLevel = builder.logLevel

    val loggerDelegate: LoggerDelegate? = builder.loggerDelegate

    /**
     * Type is inferred as Boolean from the Builder field, which defaults to true.
     */
    val networkTrafficEnabled = builder.networkTrafficEnabled

    val crashReportingEnabled: Boolean = builder.crashReportingEnabled

    val collectAppStartMetricsEnabled: Boolean = builder.collectAppStartMetricsEnabled

    val collectUIMetricsEnabled: Boolean = builder.collectUIMetricsEnabled

    /**
     * Defaults to 1800 unless setActiveTimeout was called; no range check is applied, so zero or
     * negative values pass through unchanged.
     */
    val activeTimeout: Int = builder.activeTimeout

    val backgroundTimeout: Int = builder.backgroundTimeout

    /**
     * Defaults to 6000 and is stored as given, with no lower or upper bound enforced here.
     */
    val eventStorageLimit: Int = builder.eventStorageLimit

    /**
     * Nullable listener that receives a string map; it stays null unless
     * subscribeForInstallReferrer was called.
     */
    val installReferrerListener = builder.installReferrerListener

    /**
     * Named differently from its Builder source isAnrMonitoring; both default to false.
     */
    val isAnrMonitoringEnabled: Boolean = builder.isAnrMonitoring

    /**
     * Defaults to 5 and, like the other timeouts, is not validated here.
     */
    val anrMonitoringTimeout: Int = builder.anrMonitoringTimeout

    // Builder for a [MtsAnalyticsConfig] object.
    class Builder(flowId: String) {

        var loggerDelegate: LoggerDelegate? = null
        var installReferrerListener: ((Map<String, String>) -> Unit)? = null
        /**
         * Fixed at construction; this is the only builder field without a setter.
         */
        val flowId: String = flowId
        /**
         * Logging is off unless setLogLevel is called.
         */
        var logLevel = LogLevel.OFF
        /**
         * Network traffic is the only switch enabled by default; crash reporting, metrics and ANR
         * monitoring start disabled.
         */
        var networkTrafficEnabled = true
        var crashReportingEnabled = false
        var collectAppStartMetricsEnabled = false
        var collectUIMetricsEnabled = false
        var activeTimeout = 1800
        var backgroundTimeout = 1800
        var eventStorageLimit = 6000
        var isAnrMonitoring = false

        var anrMonitoringTimeout = 5

        /**
         * @param logLevel logging level
         * @see LogLevel
         */
        fun setLogLevel(logLevel: LogLevel): Builder {
            this.logLevel = logLevel
            return this
        }

        /**
         * Accepts null, which clears a previously set delegate.
         */
        fun setLoggerDelegate(delegate: LoggerDelegate?): Builder {
            this.loggerDelegate = delegate
            return this
        }

        // If true, network traffic is enabled
        fun setNetworkTrafficEnabled(networkTrafficEnabled: Boolean): Builder {
            this.networkTrafficEnabled = networkTrafficEnabled
            return this
        }

        // If true, crash reporting is enabled
        fun setCrashReportingEnabled(crashReportingEnabled: Boolean): Builder {
            this.crashReportingEnabled = crashReportingEnabled
            return this
        }

        // If true, the SDK will collect UI metrics
        fun setCollectUIMetricsEnabled(enabled: Boolean): Builder {
            this.collectUIMetricsEnabled = enabled
            return this
        }

        // If true, the SDK will collect application start metrics
        fun setCollectAppStartMetricsEnabled(enabled: Boolean): Builder {
            this.collectAppStartMetricsEnabled = enabled
            return this
        }

        // Timeout while the app is active
        fun setActiveTimeout(activeTimeout: Int): Builder {
            this.activeTimeout = activeTimeout
            return this
        }

        // Timeout while the app is in background
        fun setBackgroundTimeout(backgroundTimeout: Int): Builder {
            this.backgroundTimeout = backgroundTimeout
            return this
        }

        // Storage limit for events
        fun setEventStorageLimit(eventStorageLimit: Int): Builder {
            this.eventStorageLimit = eventStorageLimit
            return this
        }

        fun setAnrMonitoringEnabled(isAnrMonitoring: Boolean): Builder {
            this.isAnrMonitoring = isAnrMonitoring
            return this
        }

        fun setAnrMonitoringTimeout(timeout: Int): Builder {
            this.anrMonitoringTimeout = timeout
            return this
        }

        /**
         * Only one listener is kept, so a second call replaces the first.
         */
        fun subscribeForInstallReferrer(listener: (Map<String, String>) -> Unit): Builder {
            installReferrerListener = listener
            return this
        }

        /**
         * Every call creates a new config from the current field values, so one Builder can
         * produce several configs, for example build, change the timeout, then build again.
         */
        fun build(): MtsAnalyticsConfig {
            return MtsAnalyticsConfig(this)
        }
    }

    override fun toString(): String {
        // The flowId passes through the MaskingUtils masking extension, so the full value is not
        // printed, and the listener appears only as a boolean.
        return "MtsAnalyticsConfig(flowId='${with(MaskingUtils) { flowId.maskedUUIDPrefix() }}', " +
                "logLevel=$logLevel, " +
                "loggerDelegate=$loggerDelegate, " +
                "networkTrafficEnabled=$networkTrafficEnabled, " +
                "crashReportingEnabled=$crashReportingEnabled, " +
                "collectAppStartMetricsEnabled=$collectAppStartMetricsEnabled, " +
                "collectUIMetricsEnabled=$collectUIMetricsEnabled, " +
                "activeTimeout=$activeTimeout, " +
                "backgroundTimeout=$backgroundTimeout, " +
                "eventStorageLimit=$eventStorageLimit, " +
                "hasInstallReferrerListener=${installReferrerListener != null}, " +
                "isAnrMonitoringEnabled=$isAnrMonitoringEnabled, " +
                "anrMonitoringTimeout=$anrMonitoringTimeout)"
    }
}
