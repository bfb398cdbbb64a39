/*
 * Wraps the process-wide default uncaught-exception handler so the crash sender runs first. Any
 * failure inside the sender is swallowed by runCatching. The previously installed handler, if
 * there was one, then still runs.
 */
package ru.torbetra.foundation.telemetry

/** Добавляет сбор данных о крашах, происходящих в солюшене. */
fun Telemetry.addCrashMetricSender(crashSender: TelemetrySolutionCrashMetricSender) {
    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { t, e ->
        runCatching { crashSender.uncaughtException(t, e) }
        defaultUncaughtExceptionHandler?.uncaughtException(t, e)
    }
}
