/*
 * Holds app-start timing marks in uptime milliseconds, with the start type and fallback flag;
 * unknown values stay null.
 */
package ru.telvolin.analytics.sdk2

data class AppStartMetric(
    val startUptimeMs: Long? = null,
    val cpStartUptimeMs: Long? = null,
    val sdkStartUptimeMs: Long? = null,
    val firstFrameUptimeMs: Long? = null,
    val firstDrawStartUptimeMs: Long? = null,
    val firstDrawEndUptimeMs: Long? = null,
    val isFallbackStartTimeUsed: Boolean? = null,
    val appStartType: String? = null
)
