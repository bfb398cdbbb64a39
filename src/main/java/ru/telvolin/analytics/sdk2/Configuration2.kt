/*
 * Holds the SDK settings as one data class with read-only properties: endpoints, batch sizes,
 * storage and retry limits, timeouts, logging and nested feature configs. It also derives the file
 * retention period in milliseconds and overrides the string form so that long URLs are cut and the
 * flow id is masked, with a private helper doing the cutting.
 */
package ru.telvolin.analytics.sdk2

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.telvolin.analytics.sdk2.logger.LogLevel
import ru.telvolin.analytics.sdk2.logger.LoggerDelegate
import ru.telvolin.analytics.sdk2.MaskingUtils.maskedUUIDPrefix

data class Configuration2(val id: Long,
                          val flowId: String,
                          val activeTimeout: Int,
                          val backgroundTimeout: Int,
                          val metricApiUrl: String,
                          val cookieMatchingUrl: String,
                          val identityApiUrl: String,
                          val requestCount: Int,
                          val batchSize: BatchSize,
                          val errorBatchSize: BatchSize,
                          val forcedBatchSize: BatchSize,
                          val forceBatchSizeEventsLimit: Int,
                          val minErrorsInCache: Int,
                          val errorsStorageLimit: Int,
                          val eventStorageLimit: Int,
                          val ecommerceLengthLimit: Int,
                          val expiredFilesLimit: Int,
                          val lifetime: Int,
                          val idleTimeout: IdleTimeout,
                          val sendRetryTimeout: Long,
                          val sendRetryTimeoutMax: Long,
                          val logLevel: LogLevel,
                          val loggerDelegate: LoggerDelegate?,
                          val networkTrafficEnabled: Boolean,
                          val crashReportingEnabled: Boolean,
                          val performance: PerformanceConfig,
                          val amountOfFiles: Int,
                          val nonRemovableExpiredFiles: Int,
                          val keepFilesPeriodDays: Int,
                          val logFpEventDelay: Long,
                          val latencyCfg: FpLatencyConfig,
                          val shrinkerCfg: ShrinkerConfig,
                          val heartBeatCfg: HeartBeatCfg,
                          val anrCfg: AnrConfig
) {

    // Converts the day count through kotlin.time, so 7 days yields 604,800,000 ms and 0 days
    // yields 0.
    val keepFilesPeriodMs: Long
        get() = keepFilesPeriodDays.toDuration(DurationUnit.DAYS).inWholeMilliseconds

    // URLs are shortened and the flow id masked in the string form
    override fun toString(): String {
        // Only the string form is replaced; equals, hashCode and copy are still generated over
        // every constructor property. Nested configs and loggerDelegate print through their own
        // toString, and a null delegate prints as null.
        return "Configuration(id=" + id + ", activeTimeout=" + activeTimeout + ", backgroundTimeout=" + backgroundTimeout +
                ", metricApiUrl=" + shorten(metricApiUrl, 20, 1000) +
                ", cookieMatchingUrl='" + shorten(cookieMatchingUrl, 20, 1000) +
                "',identityApiUrl='" + shorten(identityApiUrl, 20, 1000) +
                "',requestCount=" + requestCount + ",batchSize=" + batchSize +
                ", errorBatchSize=" + errorBatchSize + ", errorsStorageLimit=" + errorsStorageLimit +
                ", eventStorageLimit=" + eventStorageLimit + ", flowId='" + flowId.maskedUUIDPrefix() +
                "', forcedBatchSize=" + forcedBatchSize + ", forceBatchSizeEventsLimit=" + forceBatchSizeEventsLimit +
                ", idleTimeout=" + idleTimeout + ", lifetime=" + lifetime + ", logLevel=" + logLevel +
                ", loggerDelegate=" + loggerDelegate + ",minErrorsInCache=" + minErrorsInCache +
                ", networkTrafficEnabled=" + networkTrafficEnabled + ", crashReportingEnabled=" + crashReportingEnabled +
                ", performance=" + performance + ", sendRetryTimeout=" + sendRetryTimeout +
                ", sendRetryTimeoutMax=" + sendRetryTimeoutMax + ", amountOfFiles=" + amountOfFiles +
                ", nonRemovableExpiredFiles=" + nonRemovableExpiredFiles + ", keepFilesPeriodDays=" + keepFilesPeriodDays +
                ", ecommerceLengthLimit=" + ecommerceLengthLimit + ", logFpEventDelay=" + logFpEventDelay +
                ", latencyCfg=" + latencyCfg + ", shrinkerCfg=" + shrinkerCfg + ", heartBeatCfg=" + heartBeatCfg +
                ", anrCfg=" + anrCfg + ")"
    }

    /** The first [head] chars of [value] (of at most [max]), with "..." when it was longer. */
    private fun shorten(value: String, head: Int, max: Int): String {
        // max caps the text before the head check. A 25-char URL becomes its first 20 chars plus
        // "..." (23 chars), while a 15-char one is returned whole, so with head 20 the output here
        // never exceeds 23 chars.
        val text = value.take(max)
        return if (text.length > head) text.take(head) + "..." else text
    }

    // The defaults turn the app start metric on and leave UI metric collection off, so
    // PerformanceConfig() carries exactly that pair.
    data class PerformanceConfig(
        val appStartMetricEnabled: Boolean = true,
        val collectUIMetricsEnabled: Boolean = false,
    )

}
