package ru.torbetra.app.init.impl

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.crashhandler.impl.CrashHandlerFeatureFlags

import ru.torbetra.featureflags.api.FeatureFlags
import standin.TelemetryStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = InfraTestApp::class)
class InfraJobsTest {

    private val app = RuntimeEnvironment.getApplication() as InfraTestApp

    private fun awaitTelemetry(kind: () -> List<String>, name: String, field: String): com.google.gson.JsonObject {
        val received = { kind().map { JsonParser.parseString(it).asJsonObject }.firstOrNull { it.get(field)?.asString == name } }
        app.await { received() != null }
        return received()!!
    }

    @Test
    fun startSendsTelemetryMetrics() {
        // counted by the app when its start has finished
        val metric = awaitTelemetry(TelemetryStandin.get()::metrics, "mobile_userway_application_launch_event_total", "name")
        assertEquals("etrain_android", metric.get("slug").asString)
    }

    @Test
    fun featureFlagIsReadFromAssets() {
        assertTrue(FeatureFlags.isEnabled(CrashHandlerFeatureFlags.SendCrashesToTelemetry))
    }

    @Test
    fun uncaughtCrashIsReportedToTelemetry() {
        // what the runtime does with an exception that nothing caught
        val crashed = Thread()
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(crashed, IllegalStateException("boom"))

        val log = awaitTelemetry(TelemetryStandin.get()::logs, "application_crash", "message")
        assertEquals("error", log.get("level").asString)
        assertTrue(log.getAsJsonObject("data").get("reason").asString.contains("boom"))
        awaitTelemetry(TelemetryStandin.get()::metrics, "mobile_application_crash_total", "name")
        // and the crash goes on to the handlers installed before (Crashlytics, then the platform's)
        assertTrue(app.platformCrashes.any { it.message == "boom" })
    }
}
