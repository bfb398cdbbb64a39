/*
 * When the splash hides, the TimeTracker measure result, if there is one, goes to telemetry as the
 * start time. A null result sends nothing.
 */
package ru.torbetra.app.init.impl.splash

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.app.init.impl.utils.TimeTracker
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SplashViewModel @Inject constructor(
    private val splashTelemetry: SplashTelemetry,
) : ViewModel() {

    fun onSplashHide() {
        TimeTracker.finishMeasure("TIME_FROM_APP_START_TO_SPLASH_FINISH")?.let(splashTelemetry::sendOnAppStarted)
    }
}
