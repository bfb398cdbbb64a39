/*
 * Boots the app under Robolectric and checks, through the intake's recorded uploads and a direct
 * read of the SDK's SQLite file, that events made while the intake is stopped stay in the event
 * table and leave it only once the intake takes them again. A second test checks how event data
 * holding a list is flattened. Both event sources are reduced to (name, timestamp) pairs, so
 * events from the two sources compare by equality. openMain, await, idle and tolerant drive the
 * activities and the main looper, since effects arrive from background threads.
 */
package ru.telvolin.analytics.sdk2

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elsator.AdsSdkInitializer
import ru.elsator.LoadingWebViewShadow
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest
import ru.telvolin.analytics.sdk2.proto.MessageRequest
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import standin.MetricsIntakeStandin

/** The analytics SDK that App's start sets up keeps its events in its Room database until the intake takes them. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class, shadows = [LoadingWebViewShadow::class])
class AnalyticsEventStoreTest {

    @Test
    fun eventsMadeWhileTheIntakeRefusesAreKeptAndUploadedOnceItAccepts() {
        val intake = MetricsIntakeStandin.get()
        // Waits for the SDK's own start event to be uploaded first, so that event has already gone
        // out before the intake is stopped.
        await { AdsSdkInitializer.initialized && uploaded().any { it.first == "sdk-init-in_app" } }
        intake.stop()
        // The finally block restarts the intake even when the wait times out, so the rest of the
        // test does not run against a refusing intake.
        val kept = try {
            // the route tab's ad blocks: the ad SDK reports their ads to the analytics SDK
            openMain()
            await { stored().isNotEmpty() }
            stored()
        } finally {
            intake.start()
        }
        // No kept pair may have reached the intake while it was stopped; a pair matches only if
        // name and timestamp are both equal.
        assertTrue(uploaded().none { it in kept })
        // the next visit's events take the kept ones with them
        openMain()
        await { uploaded().containsAll(kept) }
        // After the upload, the kept rows must also leave the table; stored() reads the file again
        // on each call, so the wait sees the deletion.
        await { stored().none { it in kept } }
    }

    @Test
    fun eventDataWithAListOfTextsIsKeptAsJsonText() {
        val names = listOf("Поезд \"Ласточка\"", "Тверь")
        // A list value with a depth limit of 5 comes back from toPlainMap as one JSON array
        // string. The quotes inside the first name check that it is escaped, since JSONArray must
        // give back the same texts in the same order.
        val data = hashMapOf<String, Any?>("trains" to names).toMapFieldWithDepth(5).build().toPlainMap()
        val json = JSONArray(data["trains"] as String)
        assertEquals(names, List(json.length(), json::getString))
    }

    /** (event name, timestamp) of each event the intake received. */
    private fun uploaded() = MetricsIntakeStandin.get().uploads()
        .flatMap { ListMessageRequest.parseFrom(it.body).messageRequestList }
        .map { it.mmEvent.maEvent to it.mmEvent.maTimestamp }

    /** (event name, timestamp) of each event in the SDK's event table. */
    private fun stored(): List<Pair<String, String>> {
        val app = RuntimeEnvironment.getApplication()
        // The database file is found only by prefix and suffix. Until the SDK has created it, the
        // result is an empty list, which the awaits treat as not stored yet.
        val name = app.databaseList().firstOrNull { it.startsWith("telvolin_analytics_") && it.endsWith(".db") } ?: return emptyList()
        // Each row's event column holds a serialized MessageRequest. The sequence ends after the
        // last row, and toList runs inside both use blocks, so the cursor and the database are
        // closed only after every row has been read.
        return SQLiteDatabase.openDatabase(app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT event FROM common_events", null).use { c ->
                generateSequence { if (c.moveToNext()) MessageRequest.parseFrom(c.getBlob(0)).mmEvent else null }
                    .map { it.maEvent to it.maTimestamp }.toList()
            }
        }
    }

    private fun openMain(): MainScreenActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The splash activity is only created. The intent it starts is read from its shadow, with
        // await idling the looper until the splash has asked to start the main screen.
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        var next: Intent? = null
        await { next = shadowOf(splash).nextStartedActivity; next != null }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        // The lifecycle steps run one by one in this order, each wrapped by tolerant, so a
        // broadcast that has already finished does not stop the remaining steps.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    private fun await(condition: () -> Boolean) {
        // At most 400 rounds, each with looper idling and a 50 ms sleep, so at least 20 s in all.
        // The check after the loop turns a timeout into a test failure instead of a silent return.
        repeat(400) {
            if (condition()) return
            idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Each call moves the main looper's clock by 5 × 20 = 100 ms and runs the tasks that come due
     * in that span.
     */
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            // Only an IllegalStateException with exactly this message is swallowed; any other
            // exception propagates.
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
