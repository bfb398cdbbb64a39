/*
 * Lets a type supply one string key and analytics parameter pair.
 */
package ru.torbetra.foundation.solution.analytics

interface AnalyticEventParamValuePair {

    val paramValuePair: Pair<String, AnalyticsParam>
}
