package ru.torbetra.app.init.impl

import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.messaging.PushService
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import standin.AnalyticsStandin
import standin.UserApiStandin

/** Analytics and app-store services as the started app runs them. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class AppServicesTest {

    private fun mainShownUploaded() = AnalyticsStandin.get().tracks().any { it["title"] == "main" && it["app"] != null }

    @Test
    fun mainScreenEventIsKeptWhileTheUserWayIntakeIsDownAndUploadedAfter() {
        // a device's first start: Firebase hands the app its push token, registered under the app's TuTu.ID session
        newPushToken("push-token-2")
        await { "push-token-2" in UserApiStandin.get().pushTokens() }
        AnalyticsStandin.get().stop()
        // WorkManager counts the retry's delay (retryTime 3000 ms) on the wall clock, and a cold start of the main
        // screen takes longer than that; so the intake comes back as soon as the retry is queued, not after openMain
        // (a retry run while it is down counts the event's last try, tryLimit 2).
        val uploadedWhileDown = CompletableFuture<Boolean>()
        val watcher = thread(isDaemon = true) {
            try {
                while (!retryQueued()) Thread.sleep(20)
                uploadedWhileDown.complete(mainShownUploaded())
            } catch (e: Throwable) {
                uploadedWhileDown.completeExceptionally(e)
            } finally {
                AnalyticsStandin.get().start()
            }
        }
        try {
            // the route tab sends its "main" page event when it is shown
            openMain()
            await { uploadedWhileDown.isDone }
            assertFalse(uploadedWhileDown.get())
        } finally {
            watcher.interrupt()
            watcher.join()
        }
        await(stepMs = 1_000) { mainShownUploaded() }
    }

    /** What Firebase Messaging does with a new token: the manifest's messaging service gets it. */
    private fun newPushToken(token: String) =
        Robolectric.buildService(PushService::class.java).create().get().onNewToken(token)

    /** UserWay's retry of tracks the intake did not take (FailedTracksWorker). */
    private fun retryQueued() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag("InvalidPackageWorker").get().isNotEmpty()

    private fun openMain(): MainScreenActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        var next: Intent? = null
        await { next = shadowOf(splash).nextStartedActivity; next != null }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    /** Idles the main thread, letting [stepMs] of clock pass each round (delayed work comes due). */
    private fun await(stepMs: Long = 20, condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)) } }
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
