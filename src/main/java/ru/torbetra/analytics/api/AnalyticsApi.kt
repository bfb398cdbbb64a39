/*
 * Gives callers of this API one foundation Analytics instance.
 */
package ru.torbetra.analytics.api

interface AnalyticsApi {
    val analytics: ru.torbetra.foundation.solution.analytics.Analytics
}
