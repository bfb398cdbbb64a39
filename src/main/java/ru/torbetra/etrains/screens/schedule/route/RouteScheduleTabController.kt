/*
 * Drives the route-schedule screen's three tabs and keeps the page in R.id.fragment_container in
 * step with the selected tab. The constructor builds the tabs and shows the default page before
 * any listener exists. bind and unbind attach and detach the listener that swaps pages on user
 * selection. showNextDay and showPreviousDay map a timestamp to a day, counting hours 0 to 3 as
 * the previous day, then pick a tab or the date page. Station calls go to whichever page
 * implements StationController.
 */
package ru.torbetra.etrains.screens.schedule.route

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.torbetra.etrains.R
import ru.torbetra.etrains.screens.schedule.route.entry.ui.EntryPageFragment
import ru.torbetra.etrains.screens.schedule.route.page.selectable.SelectableDatePage
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorPage
import ru.torbetra.etrains.views.AppTabLayout

class RouteScheduleTabController(activity: AppCompatActivity, defaultPage: Int) {

    private val appTabLayout = activity.findViewById<AppTabLayout>(R.id.tabs)
    private val manager = activity.supportFragmentManager

    /**
     * This runs before bind, so selecting the default tab fires no listener, and the page has to
     * be added by the explicit addFragment call.
     */
    init {
        appTabLayout.removeAllTabs()
        listOf(R.string.today, R.string.tomorrow, R.string.another_day)
            .map { appTabLayout.newTab().setText(it) }
            .forEach { appTabLayout.addTab(it) }
        appTabLayout.getTabAt(defaultPage)?.select()

        appTabLayout.setup()
        addFragment(defaultPage)
    }

    private fun addAnotherDayFragment(preSelectedDate: Date? = null) {
        manager.beginTransaction()
            .replace(R.id.fragment_container, SelectableDatePage.getInstance(preSelectedDate))
            .commit()
    }

    /**
     * Tags the entry page with its position, for example route_schedule_page1 for TOMORROW.
     * executePendingTransactions applies the replace at once, so a findFragmentById right after
     * already sees the new page.
     */
    private fun addFragment(position: Int) {
        manager.beginTransaction()
            .replace(
                R.id.fragment_container,
                EntryPageFragment.newInstance(position),
                "route_schedule_page$position",
            )
            .commit()
        manager.executePendingTransactions()
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // A null tab or a position outside 0 to 2 does nothing. The another-day page opens with no
        // preselected date.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let {
                when (it) {
                    TODAY, TOMORROW -> addFragment(it)
                    ANOTHER_DAY -> addAnotherDayFragment()
                }
            }
        }
    }

    /**
     * This is null when the container is empty or its page is not a StationController. In that
     * case loadData, swapStations and updateUI do nothing and return null.
     */
    private fun getStationController(): StationController? =
        when (val fragment = manager.findFragmentById(R.id.fragment_container)) {
            is StationController -> fragment
            else -> null
        }

    fun bind() {
        appTabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    fun getSelectedPage(): Int = appTabLayout.selectedTabPosition

    fun isCalculatorFragmentShown(): Boolean = manager.findFragmentById(R.id.fragment_container) is TariffCalculatorPage

    fun loadData() = getStationController()?.loadData()

    /**
     * A null timestamp does nothing. Example: a timestamp of 02:00 on the 10th keeps the date as
     * the 10th. If it is now 01:00 on the 10th, that date equals today with the hour in 0..3, so
     * the TOMORROW tab is chosen.
     */
    fun showNextDay(fromTimestamp: Date?) {
        fromTimestamp?.let {
            val timeInDate = DateTime(it).hourOfDay
            val dateN = DateTime(it).toLocalDate()
            val hour = LocalDateTime().hourOfDay
            val date = when {
                timeInDate in 4..24 -> dateN.plusDays(1)
                timeInDate in 0..3 -> dateN
                else -> dateN.plusDays(1)
            }
            when {
                date == LocalDate() && hour in 0..3 ->
                    appTabLayout.selectTab(appTabLayout.getTabAt(TOMORROW))
                date == LocalDate() && hour in 4..24 ->
                    appTabLayout.selectTab(appTabLayout.getTabAt(TODAY))
                date == LocalDate().plusDays(1) && hour in 0..3 -> {
                    appTabLayout.selectTab(appTabLayout.getTabAt(ANOTHER_DAY))
                    // This runs after selectTab, so the dated page replaces the undated one the
                    // listener may have added. It also covers the case where ANOTHER_DAY was
                    // already selected and only a reselect fires.
                    addAnotherDayFragment(date.toDate())
                }
                (date == LocalDate().plusDays(1)) && hour in 4..24 -> {
                    appTabLayout.selectTab(appTabLayout.getTabAt(TOMORROW))
                }
                date.isAfter(LocalDate().plusDays(1)) || date.isBefore(LocalDate()) -> {
                    appTabLayout.selectTab(appTabLayout.getTabAt(ANOTHER_DAY))
                    addAnotherDayFragment(date.toDate())
                }
            }
        }
    }

    /**
     * Example: a timestamp of 02:00 on the 11th, when it is now 10:00 on the 10th, takes the
     * minusDays(2) branch and gives the 9th. The 9th is before today, so the another-day page
     * opens at that date.
     */
    fun showPreviousDay(fromTimestamp: Date?) {
        fromTimestamp?.let {
            val timeInDate = DateTime(it).hourOfDay
            val dateN = DateTime(it).toLocalDate()
            val hour = LocalDateTime().hourOfDay
            val date = when {
                (timeInDate in 4..24) -> dateN.minusDays(1)
                (timeInDate in 0..3 && hour in 0..3) -> dateN.minusDays(1)
                (timeInDate in 0..3 && hour in 4..24) -> dateN.minusDays(2)
                else -> dateN.minusDays(1)
            }
            when {
                (date == LocalDate() && hour in 4..24) -> appTabLayout.selectTab(
                    appTabLayout.getTabAt(
                        TODAY
                    )
                )
                (date == LocalDate() && hour in 0..3) ->
                    appTabLayout.selectTab(appTabLayout.getTabAt(TOMORROW))
                (date == LocalDate().plusDays(1) && hour in 4..24) -> {
                    appTabLayout.selectTab(appTabLayout.getTabAt(TOMORROW))
                }
                (date == LocalDate().plusDays(1)) && hour in 0..3 -> {
                    appTabLayout.selectTab(appTabLayout.getTabAt(ANOTHER_DAY))
                    addAnotherDayFragment(date.toDate())
                }
                date.isAfter(LocalDate().plusDays(1)) || date.isBefore(LocalDate()) -> {
                    appTabLayout.selectTab(appTabLayout.getTabAt(ANOTHER_DAY))
                    addAnotherDayFragment(date.toDate())
                }
            }
        }
    }

    fun swapStations() = getStationController()?.swap()

    fun unbind() {
        appTabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    fun updateUI() = getStationController()?.updateUI()
}
