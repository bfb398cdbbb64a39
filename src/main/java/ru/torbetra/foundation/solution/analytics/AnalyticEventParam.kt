/*
 * Lets a type expose itself as one analytics parameter value.
 */
package ru.torbetra.foundation.solution.analytics

interface AnalyticEventParam {

    val paramValue: AnalyticsParam
}
