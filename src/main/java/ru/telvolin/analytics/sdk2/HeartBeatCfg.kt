/*
 * Heartbeat settings: a delay list taken from SdkConstants by default, and enabled by default.
 */
package ru.telvolin.analytics.sdk2

data class HeartBeatCfg(
    val eventDelayRegression: List<Long> = SdkConstants.TimeoutsMs.timeoutsMs,
    val heartBeatEnabled: Boolean = true
)
