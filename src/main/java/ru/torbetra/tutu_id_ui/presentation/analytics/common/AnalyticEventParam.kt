/*
 * Contract for an analytics parameter that exposes its value as a single string.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.common

interface AnalyticEventParam {
    val paramValue: String
}
