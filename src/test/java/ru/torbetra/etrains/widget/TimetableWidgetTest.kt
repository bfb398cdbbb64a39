/*
 * Runs the home-screen widget end to end in the started app. The schedule repository first loads a
 * route so that it appears in the history. The configure activity is then started for a bound
 * widget id and its first history row is picked. Finally, the widget's remote views are checked
 * for the station names, up to four departure times and the shortcut's intent. The expected times
 * are computed independently from schedule_data.json in the Moscow zone, which the test sets as
 * the default zone and restoreZone puts back.
 */
package ru.torbetra.etrains.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.io.File
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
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
import ru.torbetra.etrains.di.modules.PlatformHelperModule
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.helpers.asString
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams
import ru.torbetra.etrains.widget.screen.WidgetScreenActivity

/** The home-screen widget placed by the launcher and configured, in the app's own screen, to a route from the history. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class TimetableWidgetTest {

    private val moscow = ZoneId.of("Europe/Moscow")
    /**
     * Captured when the test instance is created, before the test changes the default zone, so
     * restoreZone can put it back.
     */
    private val hostZone: TimeZone = TimeZone.getDefault()

    /**
     * Runs after each test, so the Moscow default set inside the test does not leak into other
     * tests in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(hostZone)

    @Test
    fun aWidgetConfiguredToARouteShowsItsNextTrainsAndOpensItsSchedule() {
        TimeZone.setDefault(TimeZone.getTimeZone(moscow)) // the passenger's clock, in the schedule's zone
        val app = RuntimeEnvironment.getApplication()
        idle()
        // the passenger has looked at Kursky station -> Podolsk: the schedule screens' repository keeps it in the history
        val repo = RouteScheduleModule().run {
            val component = App.component
            createRouteScheduleRepo(component.provideRestApiProxy(), routeScheduleMapper(PlatformHelperModule().providePlatformHelper(app)),
                routeScheduleSync(), component.provideRouteScheduleDao())
        }
        // blockingGet waits for the load to finish, so the history row exists before the configure
        // screen opens; the date passed is today's, formatted by asString.
        repo.loadRouteSchedule(RouteScheduleParams(2000001, 2000005, java.util.Date().asString())).blockingGet()

        // the launcher binds a widget id to the provider and starts the provider's configure screen
        val widgets = AppWidgetManager.getInstance(app)
        // Any id works as long as the bind, the configure intent and getViewFor all use the same
        // one.
        val widgetId = 7
        shadowOf(widgets).bindAppWidgetId(widgetId, ComponentName(app, TimetableWidgetProvider::class.java))
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetScreenActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val controller = Robolectric.buildActivity(WidgetScreenActivity::class.java, configure)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        val screen = controller.get()
        val history = screen.findViewById<RecyclerView>(R.id.rv_history)
        // The history list fills asynchronously: the first row's view holder exists only once the
        // adapter has data and the list has laid out.
        waitFor { history.findViewHolderForAdapterPosition(0) != null }
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { screen.isFinishing }
        // RESULT_OK tells the launcher that configuration succeeded and the widget should stay.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // Inflates the remote views last applied for this id, so they reflect the route that was
        // just picked.
        val widget = shadowOf(widgets).getViewFor(widgetId)
        assertEquals("Москва (Курский вокзал) — Подольск", widget.findViewById<TextView>(R.id.widgetRouteStationFrom).text.toString())
        val expected = nextDepartures().take(4)
        val shown = listOf(R.id.widgetRouteTime1, R.id.widgetRouteTime2, R.id.widgetRouteTime3, R.id.widgetRouteTime4)
            .map { widget.findViewById<TextView>(it).text.toString() }
        // Unused slots must be empty: with two trains left, for example, the expected list is
        // those two times followed by two empty strings.
        assertEquals(expected + List(4 - expected.size) { "" }, shown)
        // The countdown is shown only while at least one departure is left for today.
        assertEquals(if (expected.isEmpty()) View.GONE else View.VISIBLE, widget.findViewById<View>(R.id.widgetRouteTimer).visibility)

        // Clicking the shortcut fires its pending intent, and the activity it starts is read from
        // the application's queue of started intents.
        widget.findViewById<View>(R.id.shortcut).performClick()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RouteScheduleActivity::class.java.name, opened.component!!.className)
        // The station ids must match the ones the route was loaded with above.
        assertEquals(2000001, opened.getIntExtra("station_from_id", 0))
        assertEquals(2000005, opened.getIntExtra("station_to_id", 0))
    }

    /** Today's departures of the stand-in's Kursk-line trains from Kursky station that are still ahead (the day turns at 03:00). */
    private fun nextDepartures(): List<String> {
        val data = JsonParser.parseString(File("stubs/standin/schedule_data.json").readText()).asJsonObject
        val now = ZonedDateTime.now(moscow)
        // Before 03:00 the schedule day is still the previous one: at 01:30 on a Tuesday, for
        // example, Monday's trains are used.
        val day = (if (now.hour < 3) now.minusDays(1) else now).toLocalDate()
        // weekDays is read as a bit mask with Monday as bit 0: Monday gives 1, Wednesday 1 shl 2 =
        // 4 and Sunday 1 shl 6 = 64.
        val bit = 1 shl (day.dayOfWeek.value - DayOfWeek.MONDAY.value)
        return data.getAsJsonArray("trains").map { it.asJsonObject }
            .filter { it["line"].asString == "kursk" && !(it.has("reverse") && it["reverse"].asBoolean) }
            .filter { it["weekDays"].asInt and bit != 0 }
            .map { LocalTime.parse(it["departure"].asString) }
            .filter { !day.atTime(it).atZone(moscow).isBefore(now.withSecond(0).withNano(0)) }
            .sorted().map { it.toString() }
    }

    /**
     * Same polling as elsewhere: up to 200 looper runs with 50 ms sleeps, then a failing
     * assertion.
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
     * Only the broadcast error described above is swallowed; any other IllegalStateException is
     * rethrown.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
