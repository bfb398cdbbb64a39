/*
 * Enumerates six app types, each carrying a lowercase identifier ending in _android.
 */
package ru.torbetra.tutu_id_core.analytics.common

enum class AnalyticsAppTypes(val value: String) {
    PTT("ptt_android"),
    ETRAIN("etrain_android"),
    AVIA("avia_android"),
    TRAIN("train_android"),
    BUS("bus_android"),
    SAMPLE_APP("sample_app_android")
}
