/*
 * Contract for an analytics parameter that supplies both its key and its value as one string pair.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.common

interface AnalyticEventParamValuePair {
    val paramValuePair: Pair<String, String>
}
