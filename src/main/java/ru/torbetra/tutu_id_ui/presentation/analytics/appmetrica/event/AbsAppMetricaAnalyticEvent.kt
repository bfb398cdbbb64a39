package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event

/**
 * An AppMetrica event of the sign-in screens: its name and parameters; an event with no
 * parameters sends an empty map.
 */
abstract class AbsAppMetricaAnalyticEvent(
    val eventName: String,
    eventParams: Map<String, Any> = emptyMap(),
) {
    val params: Map<String, Any> = eventParams
}
