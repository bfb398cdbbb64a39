/*
 * Drives the started app from the splash screen into the main screen, switches to the OTHER tab
 * and checks what its rows do: the screens they start, the feedback form's validation and
 * submission, and the dark theme switch's relaunch. Robolectric does not start activities by
 * itself, so startMain and open read the intent an activity asked to start and build the next
 * activity by hand, stepping through its lifecycle. idle runs the main looper; waitFor also sleeps
 * between runs so work on other threads can finish. tolerant lets lifecycle steps and looper runs
 * get past the one broadcast error the runner raises.
 */
package ru.torbetra.etrains.screens.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.Router.Page
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.settings.features.FeatureScreenActivity
import ru.torbetra.etrains.screens.settings.features.FeaturesScreenPage
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenActivity
import ru.torbetra.etrains.screens.settings.push.PushSettingsActivity
import ru.torbetra.etrains.screens.settings.push.PushSettingsPage
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import standin.ScheduleStandin

/** The OTHER tab of the started app: the screens its rows open, the feedback form and the dark theme switch. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class SettingsScreensTest {

    /**
     * Looked up on each access rather than stored, so it reads the application set up for the test
     * that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachRowOpensItsScreen() {
        val main = startMain()
        // Each row below is clicked on this one view, and each click queues a started intent on
        // main that the following open or nextStartedActivity call takes off in order.
        val page = settingsPage(main).requireView()

        page.findViewById<View>(R.id.pv_features).performClick()
        // open fails unless the queued intent names FeatureScreenActivity; the created screen's
        // container must then hold a FeaturesScreenPage.
        val features = open<FeatureScreenActivity>(main)
        assertTrue(features.supportFragmentManager.findFragmentById(R.id.fl_features_container) is FeaturesScreenPage)

        page.findViewById<View>(R.id.pv_push).performClick()
        val push = open<PushSettingsActivity>(main)
        val pushPage = push.supportFragmentManager.findFragmentById(R.id.fl_push_container) as PushSettingsPage
        // the subscriptions come from the schedule server: a list, or the "no subscriptions" message
        waitFor { pushPage.requireView().findViewById<View>(R.id.clLoading).visibility != View.VISIBLE }
        val list = pushPage.requireView().findViewById<View>(R.id.rv_push_list)
        val empty = pushPage.requireView().findViewById<View>(R.id.cl_push_error)
        // Either outcome passes: the check only needs the loading view gone and one of the two
        // result views visible.
        assertTrue(list.visibility == View.VISIBLE || empty.visibility == View.VISIBLE)

        page.findViewById<View>(R.id.pv_send_feedback).performClick()
        // Only the class of the started activity is checked here; the form itself is covered by
        // the feedback test.
        open<FeedbackScreenActivity>(main)

        // help and the legal texts are web pages, opened in the browser
        for ((row, url) in listOf(R.id.pv_faq to R.string.faq_url, R.id.tv_confidential to R.string.confidential_url,
            R.id.tv_legal_info to R.string.legal_info_url)) {
            page.findViewById<View>(row).performClick()
            idle()
            // These rows start an external view intent rather than an app screen, so only the
            // action and the data string are compared with the string resource.
            val next = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals(app.getString(url), next.dataString)
        }
    }

    @Test
    fun feedbackIsSentToTheServerAndAnEmptyOneIsRefused() {
        val main = startMain()
        settingsPage(main).requireView().findViewById<View>(R.id.pv_send_feedback).performClick()
        val form = open<FeedbackScreenActivity>(main)
        val comment = form.findViewById<TextView>(R.id.et_comment_feedback)
        form.findViewById<TextView>(R.id.et_email_feedback).text = "passenger@mail.example"
        form.findViewById<SwitchCompat>(R.id.switch_privacy).isChecked = true
        val submit = form.findViewById<View>(R.id.btn_submit_feedback)
        // Counts the reviews ScheduleStandin already holds, so the new one can be picked out with
        // drop(before) even if earlier tests posted some.
        val before = ScheduleStandin.get().reviews().size

        // Email and privacy switch are already filled, so an empty comment is the only reason left
        // for refusing; the comment error must show and the activity must stay open.
        submit.performClick()
        idle()
        assertEquals(app.getString(R.string.error_input_comment_feedback),
            form.findViewById<TextInputLayout>(R.id.til_comment_feedback).error)
        assertFalse(form.isFinishing)

        comment.text = "Электричка 6003 ушла на две минуты раньше"
        submit.performClick()
        // Polls rather than idling once, giving the submission time to reach ScheduleStandin and
        // the form time to finish.
        waitFor { form.isFinishing }
        // single() fails if the second click posted no review or more than one.
        val review = ScheduleStandin.get().reviews().drop(before).single()
        assertEquals("Электричка 6003 ушла на две минуты раньше", review["review"])
        assertEquals("passenger@mail.example", review["email"])
        assertEquals(app.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDarkThemeSwitchRestartsTheAppDark() {
        val main = startMain()
        settingsPage(main).requireView().findViewById<View>(R.id.pv_dark_mode).performClick()
        idle()

        // The choice is stored under is_dark_theme in settings_prefs before the app restarts.
        assertTrue(app.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getBoolean("is_dark_theme", false))
        val relaunch = shadowOf(main).nextStartedActivity
        assertEquals(EtrainsSplashActivity::class.java.name, relaunch.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the relaunch replace the existing task instead of
        // stacking on top of it.
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // The relaunch goes through the splash screen again, so the new main screen is built with
        // the stored theme.
        val again = startMain(relaunch)
        val text = TypedValue()
        assertTrue(again.theme.resolveAttribute(R.attr.mainTextColor, text, true))
        // With the dark theme on, mainTextColor must resolve to exactly this colour value.
        assertEquals(0xFFF2F3F5.toInt(), text.data)
    }

    /**
     * Creates the splash activity from launch, waits until it asks to start something, and builds
     * MainScreenActivity from that intent. The default is the launcher's MAIN intent; the dark
     * theme test passes the relaunch intent instead.
     */
    private fun startMain(launch: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainScreenActivity {
        idle()
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        var next: Intent? = null
        // The splash can hand over only after asynchronous start-up, hence polling for its next
        // started intent.
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        // Each lifecycle step runs inside tolerant on its own, so the broadcast error raised in
        // one step does not skip the later ones.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    private fun settingsPage(main: MainScreenActivity): Fragment {
        // Selecting the bottom navigation item switches tabs; after idling, the tab's fragment is
        // found under the tag Page.OTHER.name, and !! fails the test if it is absent.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.other_tab
        idle()
        return main.supportFragmentManager.findFragmentByTag(Page.OTHER.name)!!
    }

    /**
     * Takes the next intent started from from, asserts that it targets T and builds T through the
     * same tolerant lifecycle as startMain. Because T is reified, it supplies both the class name
     * for the check and the activity class to build.
     */
    private inline fun <reified T : FragmentActivity> open(from: Activity): T {
        idle()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(T::class.java, next)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        idle()
        return controller.get()
    }

    /**
     * Polls up to 200 times, about 10 seconds of sleeps plus looper runs. The final assertion
     * turns a condition that is still false into a failure with a message.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Swallows only an IllegalStateException whose message is exactly "Broadcast already finished"
     * and rethrows anything else. idle runs the looper five times this way, so work queued by one
     * run is handled by the next.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
