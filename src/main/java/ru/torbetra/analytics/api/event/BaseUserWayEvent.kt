/*
 * Base for analytics events: a fixed name and type plus one mutable map of AnalyticsParam values
 * that subclasses fill, usually in init, and readers take through paramsMap.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

abstract class BaseUserWayEvent(val eventName: String, val eventType: EventType) {

    private val mutableParamsMap: MutableMap<String, AnalyticsParam> = mutableMapOf()

    fun addParametersMap(parametersMap: Map<String, AnalyticsParam>) {
        // Merges by plusAssign, so a key already present is overwritten; adding page twice keeps
        // the second value.
        mutableParamsMap += parametersMap
    }

    @Deprecated(
        message = "Method uses `Any` interface for the params argument " +
            "and will be removed in the future releases. " +
            "Please use method with AnalyticsParam type instead.",
        level = DeprecationLevel.WARNING
    )
    fun addParametersMapDeprecated(parametersMap: Map<String, Any>) {
        // Every value, numbers and booleans included, becomes an AnalyticsParam.String of its
        // toString.
        mutableParamsMap += parametersMap.mapValues { entry ->
            AnalyticsParam.String(entry.value.toString())
        }
    }

    /**
     * Returns the backing map itself as read-only, so later additions show through.
     */
    val paramsMap: Map<String, AnalyticsParam>
        get() = mutableParamsMap

    override fun toString(): String {
        return "BaseUserWayEvent(eventName='$eventName', params=$paramsMap)"
    }
}
