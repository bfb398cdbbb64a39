/*
 * Lets a type expose an underlying raw value of type T.
 */
package ru.torbetra.foundation.solution.analytics

interface AnalyticEventRawParamValue<T> {

    val rawValue: T
}
