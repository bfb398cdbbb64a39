/*
 * Lets a type supply a whole map of string-keyed analytics parameters.
 */
package ru.torbetra.foundation.solution.analytics

interface AnalyticEventParamsMap {

    val paramsMap: Map<String, AnalyticsParam>
}
