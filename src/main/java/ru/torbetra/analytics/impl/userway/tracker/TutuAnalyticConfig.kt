/*
 * Holds tracker settings that only create can build. Non-positive package size, try limit and
 * retry time are replaced with defaults, buffer size is fixed at 1 and applications at an empty
 * list.
 */
package ru.torbetra.analytics.impl.userway.tracker

class TutuAnalyticConfig private constructor(
    val applicationVersion: String,
    val applicationType: String,
    val sessionId: String,
    val bufferSize: Int,
    val packageSize: Int,
    val uploadPeriodicTime: Long,
    val tryLimit: Int,
    val applications: List<String>,
    val retryTime: Long,
    val platformName: String,
) {
    companion object {

        fun create(
            applicationVersion: String,
            applicationType: String,
            sessionId: String,
            packageSize: Int,
            uploadPeriodicTime: Long,
            tryLimit: Int,
            retryTime: Long,
            platformName: String
        ): TutuAnalyticConfig {
            // Non-positive inputs fall back to defaults: packageSize 0 gives 5, tryLimit -1 gives
            // 2 and retryTime 0 gives 120000 ms. uploadPeriodicTime is passed through unchecked.
            val validPackageSize = if (packageSize <= 0) 5 else packageSize
            val validTryLimit = if (tryLimit <= 0) 2 else tryLimit
            val validRetryTime = if (retryTime > 0) retryTime else 1000 * 60 * 2L

            return TutuAnalyticConfig(
                applicationVersion,
                applicationType,
                sessionId,
                1,
                validPackageSize,
                uploadPeriodicTime,
                validTryLimit,
                emptyList(),
                validRetryTime,
                platformName,
            )
        }
    }
}
