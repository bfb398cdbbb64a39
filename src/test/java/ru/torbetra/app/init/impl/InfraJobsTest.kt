/*
 * Starts the app's common infrastructure through InfraTestApp and checks what reaches the
 * telemetry receiver: a launch metric, and a crash log and metric. It also checks a feature flag
 * read from assets, and how ChunkedDataStream chunks items for a slow collector. awaitTelemetry
 * parses each recorded payload as JSON on every poll and returns the first one whose given field
 * equals the given value.
 */
package ru.torbetra.app.init.impl

import com.google.gson.JsonParser
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.crashhandler.impl.CrashHandlerFeatureFlags

import ru.torbetra.featureflags.api.FeatureFlags
import ru.torbetra.telemetry.data.ChunkedDataStream
import standin.TelemetryStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = InfraTestApp::class)
class InfraJobsTest {

    private val app = RuntimeEnvironment.getApplication() as InfraTestApp

    private fun awaitTelemetry(kind: () -> List<String>, name: String, field: String): com.google.gson.JsonObject {
        // Recomputed on each call, so records that arrive during the wait are seen. A record
        // missing the field compares as null and does not match.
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
        // Called directly on the installed default handler, as the runtime would call it; no
        // thread is started.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(crashed, IllegalStateException("boom"))

        val log = awaitTelemetry(TelemetryStandin.get()::logs, "application_crash", "message")
        assertEquals("error", log.get("level").asString)
        assertTrue(log.getAsJsonObject("data").get("reason").asString.contains("boom"))
        awaitTelemetry(TelemetryStandin.get()::metrics, "mobile_application_crash_total", "name")
        // and the crash goes on to the handlers installed before (Crashlytics, then the platform's)
        assertTrue(app.platformCrashes.any { it.message == "boom" })
    }

    @Test
    fun telemetryThatComesWhileAnIdleChunkWaitsForTheUploaderGoesInTheNextChunk() = runBlocking {
        // With 200 ms between sends and a 50 ms idle window, each value is expected to close as a
        // chunk of its own.
        val stream = ChunkedDataStream<Int>("test", chunkSize = 10, idleDuration = Duration.ofMillis(50))
        val uploaded = CopyOnWriteArrayList<Int>()
        // an uploader that takes one chunk at a time and is busy for a while with each
        val uploader = launch(Dispatchers.Default) { stream.flow.buffer(Channel.RENDEZVOUS).collect { uploaded += it; delay(1_000) } }
        stream.send(1)
        delay(200) // [1] is uploading
        stream.send(2)
        delay(200) // [2] waits for the uploader
        stream.send(3)

        // Item 1 is collected at about 0 s, item 2 at about 1 s and item 3 at about 2 s, which
        // fits the 5 s limit. On a timeout, the assert below fails and shows what arrived.
        withTimeoutOrNull(5_000) { while (uploaded.size < 3) delay(20) }
        uploader.cancel()
        // The order is checked as well as the count.
        assertEquals(listOf(1, 2, 3), uploaded)
    }
}
