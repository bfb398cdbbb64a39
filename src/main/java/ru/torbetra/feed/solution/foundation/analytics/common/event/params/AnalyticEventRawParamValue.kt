/*
 * Contract for types that expose their underlying unconverted value of type T.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

interface AnalyticEventRawParamValue<T> {
    val rawValue: T
}
