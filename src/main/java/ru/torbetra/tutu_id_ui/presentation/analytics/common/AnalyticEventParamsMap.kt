/*
 * Contract for an analytics parameter that supplies several string key-value entries at once as a
 * map.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.common

interface AnalyticEventParamsMap {
    val paramsMap: Map<String, String>
}
