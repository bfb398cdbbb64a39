/*
 * Installs a process-wide uncaught-exception handler. For each crash it classifies the throwable
 * by feature, writes that match into Crashlytics custom keys, and may report a counter metric and
 * an error log to Telemetry. It then hands the exception to whichever handler was installed
 * before. Telemetry reporting runs when the SendCrashesToTelemetry flag is on or the build is a
 * release. The feature matcher sits behind dagger Lazy, so it is only built when the first crash
 * arrives.
 */
package ru.torbetra.crashhandler.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isRelease
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureMatch
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureTagMatcher
import ru.torbetra.featureflags.api.FeatureFlags
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.log.LogLevel
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.MetricType

internal class CrashHandlerImpl @Inject constructor(
    private val userUuidCache: UserUuidCache,
    private val appInfoProvider: ApplicationInfoProvider,
    private val commonTelemetryValues: CommonTelemetryValues,
    private val throwableFeatureTagMatcher: Lazy<ThrowableFeatureTagMatcher>,
) : CrashHandler {

    /**
     * Sends the metric before the log. The log data puts user_uuid first and then adds logParams,
     * so if logParams also has a user_uuid key, its value wins under Kotlin map plus.
     */
    private fun sendToTelemetry(result: ThrowableFeatureMatch, throwable: Throwable) {
        appInfoProvider.applicationVersion
        Telemetry.sendMetricNow(
            Metric(
                name = "application_crash",
                value = 1.0,
                type = MetricType.COUNTER,
                labels = commonTelemetryValues.metricLabels(result)
            )
        )
        Telemetry.sendLogNow(
            Log(
                level = LogLevel.ERROR,
                message = "application_crash",
                data = mapOf(
                    "user_uuid" to Log.DataValue.String("${userUuidCache.userUuid.getOrEmpty()}"),
                ) + commonTelemetryValues.logParams(result, throwable, true)
            )
        )
    }

    override fun install() {
        // The handler is captured before it is replaced so that it can still be chained. If none
        // was set, the chain simply ends here.
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            try {
                val result = throwableFeatureTagMatcher.get().find(e)
                val crashlytics: FirebaseCrashlytics = Firebase.crashlytics
                // The crash keys are set before the previous handler runs in the finally block.
                crashlytics.enrichForCrash(result)

                if (FeatureFlags.isEnabled(CrashHandlerFeatureFlags.SendCrashesToTelemetry) ||
                    BUILD_TYPE.isRelease()
                ) {
                    sendToTelemetry(result, e)
                }
            } finally {
                // Because this sits in finally, the earlier handler still runs when matching,
                // Crashlytics or telemetry throws. Any such exception then propagates once it has
                // run.
                oldHandler?.uncaughtException(t, e)
            }
        }
    }
}
