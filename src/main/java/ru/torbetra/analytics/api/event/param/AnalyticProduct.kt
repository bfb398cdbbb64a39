/*
 * Products with their analytics values. param gives the pair product to value, and fromName
 * matches on that value, not the enum name, so "AVIA" finds nothing and falls back to EMP.
 */
package ru.torbetra.analytics.api.event.param

enum class AnalyticProduct(val paramValue: String) {
    AVIA("avia"),
    TRAIN("train"),
    BUS("bus"),
    HOTELS("hotels"),
    EMP("emp"),
    CAR("car"),
    TOURS("tours"),
    ETRAINS("etrains"),
    SAMPLE_APP("sample_app");

    val param: Pair<String, String> get() = "product" to paramValue

    companion object {
        fun fromName(name: String): AnalyticProduct {
            return entries.firstOrNull { it.paramValue == name } ?: EMP
        }
    }
}
