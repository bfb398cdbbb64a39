/*
 * Drives the schedule screens end to end under Robolectric. Each test starts at the launcher
 * splash, takes the intents the screens start, builds each next activity itself and reads what the
 * lists and fragments show. startNext drains the previous activity's started intents, runs the new
 * activity's lifecycle and keeps its controller in controllers, which allows a later recreate.
 * waitFor polls idle plus short sleeps until a condition holds, and rows lays out a RecyclerView
 * at a fixed 1080×1920 so that its children exist. Most tests use the route 2000001 to 2000005 and
 * its 11:30 train.
 */
package ru.torbetra.etrains.screens.schedule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import androidx.core.view.isVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.Router.Page
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.Segment
import ru.torbetra.etrains.data.models.entity.TimeWithZone
import ru.torbetra.etrains.data.models.entity.Transfer
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.helpers.TimeHelper
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.platform.PlatformActivity
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferPage
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferViewHolder
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivity
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePage
import ru.torbetra.etrains.screens.search.SearchActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorPage
import ru.torbetra.etrains.screens.trip.TripScreenActivity
import ru.torbetra.etrains.screens.trip.TripScreenParams
import ru.torbetra.etrains.screens.trip.page.TripPage
import ru.torbetra.etrains.views.TariffCalculatorWizardBottomSheet

/** The schedule screens reached from the started app, with the schedule stand-in's timetable. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class ScheduleScreensTest {

    @Test
    fun routeTabPicksTwoStationsByNameAndOpensTheirSchedule() {
        val main = startMain()
        // pickStation fills the from field by returning the search screen's result to main.
        pickStation(main, main.findViewById(R.id.et_station_from), "курск", "Москва (Курский вокзал)")
        pickStation(main, main.findViewById(R.id.et_station_to), "подол", "Подольск")
        main.findViewById<View>(R.id.btn_submit).performClick()
        idle()

        val schedule = startNext(main) as RouteScheduleActivity
        val title = texts(schedule.binding.toolbar)
        // The toolbar texts must include one that names both stations. On failure, the message
        // lists them all.
        assertTrue(title.toString(), title.any { "Курский" in it && "Подольск" in it })
        val trains = trainsShown(schedule).second
        assertTrue(trains.joinToString { it.displayTimeFrom }, trains.any { it.displayTimeFrom.startsWith("11:30") })
    }

    @Test
    fun routeScheduleShowsTodayTomorrowAndAChosenDay() {
        val schedule = openRoute(startMain())
        // 08:10 runs on working days only, 22:20 on days off only
        fun runs(trains: List<RouteTrip>, time: String) = trains.any { it.displayTimeFrom.startsWith(time) }
        // Saturday and Sunday count as days off.
        fun offDay(day: Calendar) = day.get(Calendar.DAY_OF_WEEK).let { it == Calendar.SATURDAY || it == Calendar.SUNDAY }
        // Before 03:00 the expected day is the previous one. For example, at 01:15 on a Monday the
        // page is checked against Sunday's trains.
        val today = Calendar.getInstance().apply { if (get(Calendar.HOUR_OF_DAY) < 3) add(Calendar.DAY_OF_MONTH, -1) }

        val (todayPage, todayTrains) = trainsShown(schedule)
        // On a working day 08:10 must be shown and 22:20 must not, and on a day off it is the
        // reverse.
        assertEquals(!offDay(today), runs(todayTrains, "08:10"))
        assertEquals(offDay(today), runs(todayTrains, "22:20"))

        schedule.binding.tabs.getTabAt(1)!!.select()
        // Passing todayPage makes trainsShown wait for a different page, so tomorrow's trains are
        // not read from today's list.
        val (tomorrowPage, tomorrowTrains) = trainsShown(schedule, todayPage)
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(!offDay(tomorrow), runs(tomorrowTrains, "08:10"))
        assertEquals(offDay(tomorrow), runs(tomorrowTrains, "22:20"))

        // another day: the first Saturday from the day after tomorrow, picked on the calendar
        schedule.binding.tabs.getTabAt(2)!!.select()
        idle()
        // Starts two days on and moves forward to a Saturday. From a Thursday that gives two days
        // on, and from a Friday eight days on.
        val saturday = (today.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, 2)
            while (get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) add(Calendar.DAY_OF_MONTH, 1)
        }
        val calendar = schedule.findViewById<MaterialCalendarView>(R.id.cv_selector_date)
        // If that Saturday falls in a later month than today, the calendar is moved one month on.
        if (saturday.get(Calendar.MONTH) != today.get(Calendar.MONTH)) calendar.goToNext()
        var day: View? = null
        // Day cells appear only after layout, so this waits and keeps the matching view.
        waitFor { dayView(calendar, CalendarDay.from(saturday))?.also { day = it } != null }
        day!!.performClick()
        val saturdayTrains = trainsShown(schedule, tomorrowPage).second
        assertTrue(runs(saturdayTrains, "22:20"))
        assertFalse(runs(saturdayTrains, "08:10"))
    }

    @Test
    fun tripsKeepTheirTimetableDayAndTimeOnADeviceOutsideTheSchedulesZone() {
        val host = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) // the timetable's zone is +03:00
        try {
            val trains = trainsShown(openRoute(startMain())).second
            // The same 03:00 rule as in the day test.
            val today = Calendar.getInstance().apply { if (get(Calendar.HOUR_OF_DAY) < 3) add(Calendar.DAY_OF_MONTH, -1) }
            trains.forEach { trip ->
                val at = Calendar.getInstance().apply { time = trip.timeFrom }
                val day = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, trip.dayOffsetFrom) }
                assertEquals(trip.displayTimeFrom.take(5), String.format("%02d:%02d", at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
                assertEquals(trip.displayTimeFrom, day[Calendar.DAY_OF_YEAR], at[Calendar.DAY_OF_YEAR])
            }
            // the widget's next train, from the same trips, shows its timetable time
            val sorted = trains.sortedBy { it.timeFrom }
            // Expects the HH:MM of the first trip not before now, or "" if none is left.
            // TimeHelper.getTime(…, 0) must give the same from the trips' times and zones.
            assertEquals(sorted.firstOrNull { !it.timeFrom.before(Date()) }?.displayTimeFrom?.take(5) ?: "",
                TimeHelper.getTime(sorted.map { TimeWithZone(it.timeFrom, it.timeZoneFrom) }, 0))
        } finally {
            // Restores the host zone even when an assertion fails, so later tests keep their own
            // default.
            TimeZone.setDefault(host)
        }
    }

    @Test
    fun trainOfTheRouteScheduleOpensItsTripWithStops() {
        val schedule = openRoute(startMain())
        rowOfTrain(schedule, "11:30").performClick()
        idle()

        val trip = startNext(schedule) as TripScreenActivity
        var stops = emptyList<String>()
        waitFor {
            // Only the resumed TripPage counts, and its root view is the list itself.
            val list = fragments(trip).filterIsInstance<TripPage>().firstOrNull { it.isResumed }?.view as? RecyclerView
            stops = list?.let { rows(it, 0) }.orEmpty().flatMap(::texts)
            // The wait ends only when Царицыно is among the texts of the laid-out rows.
            stops.contains("Царицыно")
        }
        assertTrue(stops.toString(), listOf("Серп и Молот", "Текстильщики", "Подольск").all { it in stops })
    }

    @Test
    fun tripShowsTheDepartureOfItsFirstStopAndTheArrivalAtItsLast() {
        val schedule = openRoute(startMain())
        rowOfTrain(schedule, "11:30").performClick()
        idle()

        val trip = startNext(schedule) as TripScreenActivity
        var times = emptyMap<Int, String>()
        waitFor {
            val list = fragments(trip).filterIsInstance<TripPage>().firstOrNull { it.isResumed }?.view as? RecyclerView
            // Rows without a departure_time view are skipped, and each kept time is keyed by its
            // adapter position, so index 0 is the first stop.
            times = list?.let { rows(it, 0) }.orEmpty().filter { it.findViewById<View>(R.id.departure_time) != null }
                .associate { list!!.getChildAdapterPosition(it) to it.findViewById<TextView>(R.id.departure_time).text.toString() }
            // Waits until five stops have times, which are positions 0 to 4.
            times.size == 5
        }
        // the train leaves Moscow at 11:30 and reaches Podolsk 48 minutes later
        assertEquals("11:30", times.getValue(0).take(5))
        // 11:30 plus 48 minutes is 12:18 at position 4.
        assertEquals("12:18", times.getValue(4).take(5))
    }

    @Test
    fun tripOfATrainTheServerDoesNotKnowShowsTheRetryInsteadOfLoadingForever() {
        val main = startMain()
        // Opens the trip screen directly for train 9999 on the route 2000001 to 2000005, bypassing
        // the schedule.
        main.startActivity(TripScreenActivity.newInstance(main,
            TripScreenParams("0", "9999", "2000001", 2000001, 2000005, "2026-12-16", null, null)))
        val trip = startNext(main) as TripScreenActivity

        // The retry layout must appear and the loader must be gone once it does.
        waitFor { trip.binding.layoutNoInternet.root.isVisible }
        assertFalse(trip.binding.loaderDialog.isVisible)
    }

    @Test
    fun trainOfTheRouteScheduleShowsItsPlatforms() {
        val schedule = openRoute(startMain())
        // The platform button inside the row opens the platform screen, not the row itself.
        rowOfTrain(schedule, "11:30").findViewById<View>(R.id.btn_platform).performClick()
        idle()

        val platforms = startNext(schedule) as PlatformActivity
        // The wait ends when clContent is visible, and then the header must carry the train's
        // 11:30.
        waitFor { platforms.findViewById<View>(R.id.clContent)?.isVisible == true }
        assertEquals("11:30", platforms.findViewById<TextView>(R.id.tvTrainDepartureTime).text.toString())
        val list = platforms.findViewById<RecyclerView>(R.id.rvPlatforms)
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test
    fun routeSchedulePageOpensTheTariffCalculator() {
        val schedule = openRoute(startMain())
        // The price button shows TariffCalculatorPage inside this same activity, so no next
        // activity is built.
        rowOfTrain(schedule, "11:30").findViewById<View>(R.id.mb_two_price_info).performClick()

        var shown = emptyList<String>()
        waitFor {
            val page = fragments(schedule).filterIsInstance<TariffCalculatorPage>().firstOrNull { it.isResumed }
            shown = page?.view?.findViewById<RecyclerView>(R.id.rv_tariffs_calculator)?.let { rows(it, 0) }
                .orEmpty().flatMap(::texts)
            // 126 is the one-time ticket-office price that ScheduleJobsTest also reads for this
            // route.
            shown.any { "126" in it }
        }
        // The date tabs are hidden while the calculator is shown.
        assertFalse(schedule.binding.tabs.isVisible)
    }

    @Test
    fun tariffSheetOpenWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        val schedule = openRoute(startMain())
        rowOfTrain(schedule, "11:30").findViewById<View>(R.id.mb_two_price_info).performClick()
        var page: TariffCalculatorPage? = null
        waitFor {
            page = fragments(schedule).filterIsInstance<TariffCalculatorPage>().firstOrNull { it.isResumed }
            page?.view?.findViewById<RecyclerView>(R.id.rv_tariffs_calculator)?.let { rows(it, 0) }.orEmpty().isNotEmpty()
        }
        // This opens the wizard bottom sheet from the calculator page.
        page!!.requireView().findViewById<View>(R.id.mb_open_tariffs_opt).performClick()
        idle()
        assertTrue(fragments(schedule).any { it is TariffCalculatorWizardBottomSheet })

        // Recreating through the stored controller builds a new activity instance, and the sheet
        // must not come back in it.
        val recreated = controllers.getValue(schedule).recreate().get() as FragmentActivity
        idle()
        assertFalse(fragments(recreated).any { it is TariffCalculatorWizardBottomSheet })
    }

    @Test
    fun routeWithATransferListsItsTripsAndOneExpands() {
        val main = startMain()
        // Both tests of the route 2000004 to 2000013 wait for a TransferPage rather than a
        // RouteSchedulePage.
        main.openRouteSchedule(2000004, "Царицыно", 2000013, "Выхино")
        val schedule = startNext(main) as RouteScheduleActivity
        var list: RecyclerView? = null
        // The first lambda only describes the fragments for the failure message.
        waitFor({ fragments(schedule).map { "${it.javaClass.simpleName} ${it.isResumed} ${it.view?.let(::texts)}" } }) {
            list = fragments(schedule).filterIsInstance<TransferPage>().firstOrNull { it.isResumed }?.view
                ?.findViewById<RecyclerView>(R.id.rv_transfer)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        val row = rows(list!!, 0).first()
        val position = list!!.getChildAdapterPosition(row)
        val collapsed = texts(row)
        // A collapsed row names both ends and "Текстильщики ➟", and it hides
        // tv_transfer_time_from.
        assertTrue(collapsed.toString(), "Царицыно" in collapsed && "Выхино" in collapsed && collapsed.any { "Текстильщики ➟" in it })
        assertFalse(row.findViewById<View>(R.id.tv_transfer_time_from).isVisible)

        row.findViewById<View>(R.id.rl_transfer_root).performClick()
        idle()
        // After the click the row may be bound to another child, so it is found again by its
        // adapter position.
        val expanded = rows(list!!, 0).first { list!!.getChildAdapterPosition(it) == position }
        assertTrue(expanded.findViewById<View>(R.id.tv_transfer_time_from).isVisible)
        assertTrue(texts(expanded).toString(), "Переход по мосту на другую платформу" in texts(expanded))
    }

    @Test
    fun transferPageWithARecreatedViewStillShowsWhatItLoads() {
        val main = startMain()
        main.openRouteSchedule(2000004, "Царицыно", 2000013, "Выхино")
        val schedule = startNext(main) as RouteScheduleActivity
        fun shownList() = fragments(schedule).filterIsInstance<TransferPage>().firstOrNull { it.isResumed }?.view
            ?.findViewById<RecyclerView>(R.id.rv_transfer)?.adapter?.takeIf { it.itemCount > 0 }
        waitFor { shownList() != null }
        // the view goes and comes back while the page stays, as under a page opened over it
        val page = fragments(schedule).filterIsInstance<TransferPage>().first()
        // Detaching and attaching with commitNow destroys and recreates the page's view while the
        // same fragment instance stays.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        waitFor { shownList() != null }

        val before = shownList()
        page.swap()
        // The check compares identity, so the adapter shown after swap() must be a new one with
        // items, not the one from before.
        waitFor { shownList().let { it != null && it !== before } }
    }

    @Test
    fun transferTripWithoutATransferTypeShowsAWait() {
        val main = startMain()
        // Passing a parent with attachToRoot false gives the row layout params without adding it
        // to that parent.
        val row = LayoutInflater.from(main).inflate(R.layout.transfer_trip, FrameLayout(main), false)
        // The two Segments are empty, and the Transfer carries only its stations.
        val trip = TransferTrip(Segment(), Transfer(departureStation = "Текстильщики", arrivalStation = "Текстильщики"), Segment())
        TransferViewHolder(row).bind(trip, 0, listOf(trip), {}, {})
        // With no transfer type, "Ожидание" stands between the two station names.
        assertTrue(texts(row).toString(), "Текстильщики ➟ Ожидание ➟ Текстильщики" in texts(row))
    }

    @Test
    fun mainScreenBannerAttachedAgainShowsItsContentOnce() {
        val banner = startMain().findViewById<ViewGroup>(R.id.view_banner)
        // run the attach step itself: the start may leave the window unattached
        val attach = banner.javaClass.getDeclaredMethod("onAttachedToWindow").apply { isAccessible = true }
        repeat(2) { attach.invoke(banner) }
        // One child shows that the second attach did not add the content again.
        assertEquals(1, banner.childCount)
    }

    @Test
    fun stationTabOpensTheStationScheduleWithItsTrains() {
        val main = startMain()
        // Selecting this item shows the fragment tagged Page.STATION.name, whose view holds the
        // station button.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.station_search_tab
        idle()
        val page = main.supportFragmentManager.findFragmentByTag(Page.STATION.name)!!.requireView()
        pickStation(main, page.findViewById(R.id.btn_station), "текст", "Текстильщики")
        page.findViewById<View>(R.id.btn_submit).performClick()
        idle()

        val station = startNext(main) as StationScheduleActivity
        var shown = emptyList<String>()
        waitFor {
            shown = fragments(station).filterIsInstance<StationSchedulePage>().filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_station_schedule) }
                .flatMap { rows(it, 0) }.flatMap(::texts)
            shown.any { "Подольск" in it }
        }
        // trains of the shown direction that stop at the station, both ways
        assertTrue(shown.toString(), "Москва (Курский вокзал) — Подольск" in shown && "Подольск — Москва (Курский вокзал)" in shown)
    }

    @Test
    fun searchShowsItsEmptyStatesForAnEmptyFieldAndAnUnknownName() {
        val main = startMain()
        main.findViewById<View>(R.id.et_station_from).performClick()
        idle()
        val search = startNext(main) as SearchActivity
        val field = searchField(search)

        // An unknown name must show tvIncorrectFilter and keep the station list hidden.
        field.setText("нетакой")
        waitFor { search.findViewById<View>(R.id.tvIncorrectFilter).isVisible }
        assertFalse(search.findViewById<View>(R.id.rvStations).isVisible)

        // An emptied field hides both the error and the list and shows the history hint.
        field.setText("")
        waitFor { !search.findViewById<View>(R.id.tvIncorrectFilter).isVisible }
        assertFalse(search.findViewById<View>(R.id.rvStations).isVisible)
        assertTrue(search.findViewById<View>(R.id.suggestHistoryHint).isVisible)
    }

    private fun openRoute(main: MainScreenActivity): RouteScheduleActivity {
        // Opens the route directly through main, without the station search.
        main.openRouteSchedule(2000001, "Москва (Курский вокзал)", 2000005, "Подольск")
        return startNext(main) as RouteScheduleActivity
    }

    /** The row of the train that leaves at [time], scrolled into view. */
    private fun rowOfTrain(schedule: RouteScheduleActivity, time: String): View {
        val page = trainsShown(schedule).first
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_route_schedule_train_list)
        // The index is taken in the adapter's current list, which may hold items other than
        // RouteTrip, so it is the adapter position.
        val position = (list.adapter as ListAdapter<*, *>).currentList
            .indexOfFirst { it is RouteTrip && it.displayTimeFrom.startsWith(time) }
        assertTrue("no train at $time", position >= 0)
        // rows scrolls that position into view, and the child laid out at it is returned.
        return rows(list, position).first { list.getChildAdapterPosition(it) == position }
    }

    private fun dayView(calendar: MaterialCalendarView, day: CalendarDay): View? =
        descendants(calendar).firstOrNull {
            // DayView is matched by its simple class name, and its date is read through getDate by
            // reflection.
            it.javaClass.simpleName == "DayView" &&
                it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == day
        }

    // Starts the app from the launcher as AppStartsTest does.
    private fun startMain(): MainScreenActivity {
        idle()
        // The launcher intent gives the splash its normal start.
        val splash = Robolectric.buildActivity(
            EtrainsSplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).create().get()
        return startNext(splash) as MainScreenActivity
    }

    /**
     * Keeps each built activity's controller, so a test can recreate that activity later.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** Builds the next screen of this app that [from] started, as the system would (links to other apps aside). */
    private fun startNext(from: Activity): Activity {
        var next: Intent? = null
        // Drains the started intents until one has a component. The sequence ends when
        // nextStartedActivity returns null, and intents without a component are dropped.
        waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, next)
        controllers[controller.get()] = controller
        // The lifecycle steps run in system order, each tolerant of the duplicate broadcast
        // finish.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        idle()
        return controller.get()
    }

    /** Opens the station search with [field], types [query] and picks [name]; the result goes back to [host]. */
    private fun pickStation(host: Activity, field: View, query: String, name: String) {
        field.performClick()
        idle()
        val search = startNext(host) as SearchActivity
        searchField(search).setText(query)
        val list = search.findViewById<RecyclerView>(R.id.rvStations)
        waitFor { rowWithText(list, name) != null }
        rowWithText(list, name)!!.performClick()
        // The click on a station must finish the search screen.
        assertTrue(search.isFinishing)
        // receiveResult hands the search screen's resultCode and resultIntent to host as the
        // answer to the intent that started it.
        shadowOf(host).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
    }

    private fun searchField(search: SearchActivity): EditText =
        descendants(search.findViewById(R.id.toolbarSearch)).filterIsInstance<EditText>().first()

    private fun rowWithText(list: RecyclerView, text: String): View? = rows(list, 0).firstOrNull { text in texts(it) }

    /** The rows that the list lays out with [position] scrolled into view. */
    private fun rows(list: RecyclerView, position: Int): List<View> {
        // Position 0 needs no scroll.
        if (position > 0) list.scrollToPosition(position)
        // Exact measure specs give the list a size, so layout creates child views for the visible
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only laid-out children are returned, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> = descendants(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The route schedule page that the activity shows now (another than [before]) and its trains. */
    private fun trainsShown(activity: FragmentActivity, before: Fragment? = null): Pair<RouteSchedulePage, List<RouteTrip>> {
        var shown: Pair<RouteSchedulePage, List<RouteTrip>>? = null
        // The first lambda only builds the failure message.
        waitFor({ fragments(activity).map { "${it.javaClass.simpleName} ${it.isResumed} ${it.view?.let(::texts)}" } }) {
            val page = fragments(activity).filterIsInstance<RouteSchedulePage>().firstOrNull { it.isResumed && it !== before }
            val list = page?.view?.findViewById<RecyclerView>(R.id.rv_route_schedule_train_list)
            val trains = (list?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty().filterIsInstance<RouteTrip>()
            // An empty list keeps the wait going, so a page that is still loading is not taken.
            if (trains.isNotEmpty()) shown = page!! to trains
            shown != null
        }
        return shown!!
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Recurses into child fragment managers to reach nested pages.
        fun of(fragment: Fragment): List<Fragment> =
            listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::of)
        return activity.supportFragmentManager.fragments.flatMap(::of)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } }
            ?: emptyList())

    private fun waitFor(shown: () -> Any? = { null }, condition: () -> Boolean) {
        // Up to 300 rounds of idle plus 50 ms, about 15 s of sleep in all.
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // A last check after the loop fails the test, with shown() in the message.
        assertTrue("not shown in time: ${shown()}", condition())
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Rethrows every IllegalStateException except the duplicate broadcast finish.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
