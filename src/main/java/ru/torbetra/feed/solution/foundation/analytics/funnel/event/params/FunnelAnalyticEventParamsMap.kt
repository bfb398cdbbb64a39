/*
 * Contract for objects that supply funnel event parameters as string key-value pairs.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel.event.params

interface FunnelAnalyticEventParamsMap {

    fun getParamsMap(): Map<String, String>

}
