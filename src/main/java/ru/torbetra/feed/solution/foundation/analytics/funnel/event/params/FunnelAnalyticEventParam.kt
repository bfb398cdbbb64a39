/*
 * Contract for a single funnel event parameter rendered as a string.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel.event.params

interface FunnelAnalyticEventParam {
    fun getParamValue(): String
}
