/*
 * Pairs a screen's AppSignature with its metrics map, printed under the label MTUIMetrics.
 */
package ru.telvolin.analytics.sdk2

internal data class UiMetrics(
    val screenInfo: AppSignature,
    val metrics: LinkedHashMap<String, Any?>,
) {
    override fun toString(): String = "MTUIMetrics(screenInfo=$screenInfo, metrics=$metrics)"
}
