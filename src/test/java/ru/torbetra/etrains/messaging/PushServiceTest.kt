/*
 * Drives PushService as Firebase Messaging would. A RemoteMessage built from a data Bundle must
 * raise one notification whose tap intent starts PushScreenActivity, and that screen must show the
 * payload's nested notification body. A token passed to onNewToken must reach UserApiStandin under
 * the app's installation token. Both tests poll up to 200 times, idling the main looper and
 * sleeping 50 ms, because the work finishes asynchronously.
 */
package ru.torbetra.etrains.messaging

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.push.PushScreenActivity
import ru.torbetra.etrains.screens.push.page.notification.PushNotificationPage
import standin.UserApiStandin

/** The manifest's messaging service as the FCM SDK drives it: the app's own data payload, and a new device token. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class PushServiceTest {

    @Test
    fun aDataPushShowsANotificationThatOpensThePushScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Runs what the app queued on the main looper before the service is built.
        idle()
        val service = Robolectric.buildService(PushService::class.java).create().get()
        // The notification must show the top-level title, while the push page shows the nested
        // notification body.
        val payload = """{"type":"info","title":"Изменения в расписании","message":"Курское направление",
            |"tutuaction":{"action":"","url":""},
            |"notification":{"title":"Ремонт пути","body":"16 декабря поезда до Подольска идут по изменённому графику"}}"""
            .trimMargin()
        // the SDK builds the message from the delivered intent's extras: sender, message id and the data keys
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234567890")
            putString("google.message_id", "0:1")
            putString("data", payload)
        }))

        val manager = app.getSystemService(NotificationManager::class.java)
        // Polls up to 200 × 50 ms, about 10 s of sleep, until a notification appears; single()
        // then requires exactly one.
        repeat(200) { if (shadowOf(manager).allNotifications.isEmpty()) { idle(); Thread.sleep(50) } }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Изменения в расписании", shadowOf(notification).contentTitle)

        // savedIntent is the intent wrapped by the PendingIntent, and its component names the
        // activity a tap opens.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushScreenActivity::class.java.name, tap.component!!.className)
        val controller = Robolectric.buildActivity(PushScreenActivity::class.java, tap)
        // Each lifecycle step runs through tolerant, so a duplicate broadcast finish in one step
        // does not skip the later steps.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        val screen = controller.get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(page is PushNotificationPage)
        val body = page!!.requireView().findViewById<TextView>(R.id.tv_notification_full_message)
        // The page fills its body text asynchronously, so this waits like the notification poll.
        repeat(200) { if (body.text.isNullOrEmpty()) { idle(); Thread.sleep(50) } }
        assertEquals("16 декабря поезда до Подольска идут по изменённому графику", body.text.toString())
    }

    @Test
    fun aNewFcmTokenIsRegisteredWithTheUserApi() {
        idle()
        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onNewToken("fcm-token-of-this-device")

        // the app's installation token (issued by the user API on the first REST call) carries the push token
        var registered: String? = null
        repeat(200) {
            if (registered == null) {
                idle()
                // The token stays empty until a REST call issues one. takeIf turns empty into
                // null, so the loop keeps polling.
                registered = App.component.provideTokenPref().getToken().takeIf { it.isNotEmpty() }
                    ?.let { UserApiStandin.get().pushTokenOf(it) }
                if (registered == null) Thread.sleep(50)
            }
        }
        assertEquals("fcm-token-of-this-device", registered)
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Only an IllegalStateException with exactly this message is swallowed, and any other
     * exception is rethrown.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
