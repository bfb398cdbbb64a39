/*
 * Collects launch facts and sends one "app_start_time" INFO log to Telemetry. The constructor
 * starts a background read of the first-start preference on the io dispatcher. sendOnAppStarted
 * does not wait for that read and sends the string form of whatever is held at call time, which is
 * "null" until the read completes.
 */
package ru.torbetra.app.init.impl.splash

import android.content.Context
import android.os.Build
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

private const val FIRST_START_APP_FLAG_FIELD_NAME = "is_first_start"

@ScreenScope
internal class SplashTelemetry @Inject constructor(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val applicationInfoProvider: ApplicationInfoProvider,
    dispatchersProvider: DispatchersProvider
) {
    private var isFirstLaunch: Boolean? = null
    /**
     * A SupervisorJob means a failure in the launched read does not cancel the scope itself.
     */
    private var scope = CoroutineScope(SupervisorJob())

    init {
        scope.launch(dispatchersProvider.io) {
            // The default true makes a missing key count as a first launch. That launch then
            // stores false, so later instances read false.
            isFirstLaunch = appPreferences.getBoolean(FIRST_START_APP_FLAG_FIELD_NAME, true)
            if (isFirstLaunch == true) {
                appPreferences.edit().putBoolean(FIRST_START_APP_FLAG_FIELD_NAME, false).apply()
            }
        }
    }

    fun sendOnAppStarted(
        startTime: Long
    ) {
        // A null installer name is sent as an empty string further down.
        val installer = context.packageManager.getInstallerPackageName(context.packageName)

        val map = mapOf(
            "app" to Log.DataValue.String(applicationInfoProvider.applicationId),
            "app_version" to Log.DataValue.String(applicationInfoProvider.applicationVersion),
            "android_sdk_version" to Log.DataValue.String(Build.VERSION.SDK_INT.toString()),
            "install_source" to Log.DataValue.String(installer.orEmpty()),
            "is_first_launch" to Log.DataValue.String(isFirstLaunch.toString()),
            "brand" to Log.DataValue.String(Build.BRAND),
            "model" to Log.DataValue.String(Build.MODEL),
            "start_time" to Log.DataValue.Int(startTime.toInt())
        )
        // The start time is narrowed with toInt before sending, so values outside the Int range
        // wrap.
        val log = Log(
            level = LogLevel.INFO,
            message = "app_start_time",
            data = map
        )
        Telemetry.sendLog(log)
    }
}
