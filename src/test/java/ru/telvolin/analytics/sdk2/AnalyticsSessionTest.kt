/*
 * Boots the app under Robolectric and opens the main screen twice, with a background stop and a
 * 1801 s clock jump in between, then checks the session ids that the intake's uploads carry.
 * uploaded() turns every received request into (event name, session id) pairs and is recomputed on
 * each call. A count taken earlier therefore marks where the second visit's uploads begin.
 * openMain, await, idle and tolerant drive the activities and the main looper the same way in both
 * visits.
 */
package ru.telvolin.analytics.sdk2

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import ru.elsator.AdsSdkInitializer
import ru.elsator.LoadingWebViewShadow
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import standin.MetricsIntakeStandin

/** The analytics SDK's events reach the intake with a session id; after the idle window in background a new session starts. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class, shadows = [LoadingWebViewShadow::class])
class AnalyticsSessionTest {

    @Test
    fun eventsCarryTheSessionAndANewOneStartsAfterTheIdleWindow() {
        // Waits for the SDK's start and its first upload before the main screen opens.
        await { AdsSdkInitializer.initialized && uploaded().isNotEmpty() }
        val main = openMain()
        // At least two pairs are needed, so that the single-session check below compares more than
        // one event.
        await { uploaded().size >= 2 }
        val first = uploaded().map { it.second }.toSet()
        // The set also holds the uploads made before the main screen opened, so those must share
        // the same session id.
        assertEquals("one session for the first visit: ${uploaded()}", 1, first.size)
        assertTrue(first.single().isNotEmpty())
        // Every upload counted up to here is skipped later by drop(before), leaving only what
        // arrives after the clock jump.
        val before = uploaded().size

        // the app goes to the background and stays there longer than the SDK's background timeout (1800 s)
        main.pause().stop()
        // Ten rounds of idling let the work from the pause and stop callbacks run before the clock
        // moves. 1801 s is one second past the timeout named above.
        repeat(10) { idle(); Thread.sleep(50) }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1801))

        openMain()
        // events of the first visit may still be uploaded late; the new visit's events carry a new session
        await { uploaded().drop(before).any { it.second.isNotEmpty() && it.second !in first } }
        val second = uploaded().drop(before).map { it.second }.toSet()
        // Repeats the wait's condition as an assertion that puts both session sets in its message.
        assertTrue("a new session after the idle window: $first -> $second", second.any { it.isNotEmpty() && it !in first })
    }

    /** (event name, session id) of each event the intake received. */
    private fun uploaded() = MetricsIntakeStandin.get().uploads()
        .flatMap { ListMessageRequest.parseFrom(it.body).messageRequestList }
        .map { it.mmEvent.maEvent to it.mmMeta.metaSession.maSid }

    private fun openMain(): ActivityController<MainScreenActivity> {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        var next: Intent? = null
        await { next = shadowOf(splash).nextStartedActivity; next != null }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller
    }

    private fun await(condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            idle()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
