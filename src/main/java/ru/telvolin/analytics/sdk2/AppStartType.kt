package ru.telvolin.analytics.sdk2

/**
 * How the app was started, as [AppStartupTracker] tells it from the process importance and the
 * first activity's state; [code] is the value kept in [AppStartMetric.appStartType].
 */
internal enum class AppStartType(val code: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot"),
}
