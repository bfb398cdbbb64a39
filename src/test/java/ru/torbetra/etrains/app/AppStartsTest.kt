/*
 * Starts from the launcher intent and follows the app to its main screen. The launcher splash
 * should start MainScreenActivity and finish itself. The test then builds that activity through
 * its full lifecycle and selects each bottom-navigation item in turn, checking that the matching
 * page fragment is shown. A shared idle helper drains the main looper several times per step and
 * swallows only the duplicate-broadcast error.
 */
package ru.torbetra.etrains.app

import android.content.Intent
import android.os.Looper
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
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.app.Router.Page
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity

/** The start from the manifest: App, the launcher splash, then the main screen with its four tabs. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class AppStartsTest {

    @Test
    fun launcherOpensMainScreenWithItsTabs() {
        // The runner config installs StartTestApp, which extends App, so this checks that the
        // manifest's App class is the one that booted.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        idle()

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // the splash hands on and finishes in onCreate, so a device runs none of its later steps
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        // Polls at most 300 rounds, sleeping 50 ms only while nothing has started, so the wait
        // tops out near 15 seconds and stops as soon as an intent appears.
        var next: Intent? = null
        repeat(300) {
            if (next == null) {
                idle()
                next = shadowOf(splash).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
        }
        // If nothing was started, the !! throws and the test fails here.
        assertEquals(MainScreenActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        // Each lifecycle step is wrapped on its own, so a duplicate-broadcast error in one step
        // does not skip the later ones.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        val main = controller.get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        for ((item, page) in listOf(
            R.id.station_search_tab to Page.STATION,
            R.id.tickets_list_tab to Page.TICKETS_LIST,
            R.id.other_tab to Page.OTHER,
            R.id.route_search_tab to Page.ROUTE,
        )) {
            // Selecting an item drives the tab switch. The shown page is then found by a fragment
            // tag equal to the Page enum's name.
            nav.selectedItemId = item
            idle()
            val shown = main.supportFragmentManager.findFragmentByTag(page.name)
            assertTrue("$page shown", shown != null && shown.isAdded && !shown.isHidden && shown.view != null)
        }
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Any IllegalStateException with another message is rethrown.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
