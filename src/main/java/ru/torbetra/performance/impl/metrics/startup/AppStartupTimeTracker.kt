package ru.torbetra.performance.impl.metrics.startup

import android.os.Process
import android.os.SystemClock
import kotlin.time.Duration.Companion.milliseconds
import ru.torbetra.performance.impl.metrics.startup.model.AppInitEpisode
import ru.torbetra.performance.impl.metrics.startup.model.AppStartupEpisode

/**
 * Measures from the start of the process: to the end of the blocking initialization of the app and
 * to the first drawn frame of the startup target screen.
 */
internal class AppStartupTimeTracker {

    private fun sinceProcessStart() =
        (SystemClock.uptimeMillis() - Process.getStartUptimeMillis()).milliseconds

    fun trackAppInitFinished(): AppInitEpisode = AppInitEpisode(sinceProcessStart())

    fun trackStartupFinished(): AppStartupEpisode = AppStartupEpisode(sinceProcessStart())
}
