/*
 * Drives the route schedule screen through its presenter. onCreate injects the presenter, hands it
 * the route from the intent extras, then asks it for theme, toolbar and tabs, and the presenter
 * answers through the View methods here. The order matters because onThemeSelected creates
 * binding, which the toolbar, tabs and snackbars use. lastDataLoadedMillis is reset when data
 * loads or the route changes and is passed to the presenter on every resume to decide whether
 * pages reload. The alert and isAlertIconShown fields together decide the alert menu item, and at
 * most one snackbar is kept at a time.
 */
package ru.torbetra.etrains.screens.schedule.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.databinding.RouteScheduleBinding
import ru.torbetra.etrains.screens.main.STATION_FROM_ID
import ru.torbetra.etrains.screens.main.STATION_FROM_NAME
import ru.torbetra.etrains.screens.main.STATION_TO_ID
import ru.torbetra.etrains.screens.main.STATION_TO_NAME

/**
 * Intent extra with the tab to open; when it is absent, onTabsInit opens TODAY.
 */
const val ARG_CURRENT_PAGE = "ARG_CURRENT_PAGE"
const val ARG_OTHER_DATE = "arg_other_date"

private const val SECOND = 1000

private const val MINUTE = 60

private const val ONE_MINUTE_UPDATE = MINUTE * SECOND

/**
 * Route schedule: the day tabs (today, tomorrow, another day) over the day page in
 * R.id.fragment_container, the swap and alert actions, and the update snackbars of the pages.
 * Started by the main screen and the widget with the STATION_* extras of the route.
 */
class RouteScheduleActivity : AppCompatActivity(), RouteScheduleContract.View {

    /**
     * Filled by the Dagger component in onCreate; any use before the inject call throws.
     */
    @Inject
    lateinit var presenter: RouteScheduleContract.Presenter

    /**
     * Set in onThemeSelected, which the presenter calls from checkSelectedTheme; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RouteScheduleBinding

    /**
     * Null until onTabsInit, so the ?. calls in the lifecycle methods do nothing before the tabs
     * exist.
     */
    private var tabController: RouteScheduleTabController? = null
    private var snackbar: Snackbar? = null
    private var alert: Alert? = null
    /**
     * The alert item is visible only while alert is non-null, this flag is true and the tariff
     * calculator is not shown.
     */
    private var isAlertIconShown = false
    /**
     * Starts at creation time, so the first onResume sees an age of almost zero and reloads only
     * if the presenter's interval is that small.
     */
    private var lastDataLoadedMillis = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerRouteScheduleComponent.builder()
            .appComponent(App.component)
            .routeScheduleActivityModule(RouteScheduleActivityModule(this))
            .build()
            .inject(this)
        // Extras are applied only when they contain STATION_FROM_ID; otherwise the presenter keeps
        // the route it already holds. Missing names become empty strings, and a missing
        // STATION_TO_ID reads as 0.
        intent.extras?.takeIf { it.containsKey(STATION_FROM_ID) }?.let {
            presenter.updateRouteParams(
                it.getInt(STATION_FROM_ID),
                it.getInt(STATION_TO_ID),
                it.getString(STATION_FROM_NAME).orEmpty(),
                it.getString(STATION_TO_NAME).orEmpty()
            )
        }
        // Sets the theme and the layout (onThemeSelected).
        presenter.checkSelectedTheme()
        // Must follow checkSelectedTheme, since onToolbarInit sets the title on the action bar
        // installed there.
        presenter.initToolbar()
        presenter.initTabs()
        presenter.onEnterToSchedule()
        // Back presses go through goBack, which leaves the tariff calculator first if it is shown.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unbind in onStop, so the tabs are bound again after the screen comes back.
        tabController?.bind()
    }

    override fun onResume() {
        super.onResume()
        // The presenter calls onScheduleUpdate only when the data is at least its update interval
        // old.
        presenter.requestScheduleUpdate(lastDataLoadedMillis)
    }

    override fun onStop() {
        tabController?.unbind()
        super.onStop()
    }

    override fun onDestroy() {
        // Disposes any subscription the presenter still holds.
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onThemeSelected(isDarkMode: Boolean) {
        // setTheme comes before inflate so the layout is inflated with the chosen theme.
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        binding = RouteScheduleBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setupNavigationBarAppearance(isDarkMode)
        // Light arrow on the dark theme, dark arrow on the light theme.
        setupBackNavigation(if (isDarkMode) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)
    }

    override fun onToolbarInit(stationFrom: String, stationTo: String) {
        supportActionBar?.title = getString(R.string.format_train_route_title, stationFrom, stationTo)
    }

    override fun onTabsInit(stationIdFrom: Int, stationIdTo: Int) {
        // Opens the tab from ARG_CURRENT_PAGE, or TODAY when the extra is absent, and binds it at
        // once; then the presenter reports the schedule shown for the current moment.
        tabController = RouteScheduleTabController(this, intent.getIntExtra(ARG_CURRENT_PAGE, TODAY))
            .also { it.bind() }
        presenter.onRouteScheduleShow(Date())
    }

    override fun onRouteChanged() {
        // A swap counts as fresh data, so the next onResume does not reload at once; the menu is
        // then prepared again.
        lastDataLoadedMillis = System.currentTimeMillis()
        tabController?.swapStations()
        invalidateOptionsMenu()
    }

    override fun onScheduleUpdate() {
        // Marks the reload time before the pages load, so the resume check measures from this
        // moment.
        lastDataLoadedMillis = System.currentTimeMillis()
        tabController?.loadData()
    }

    override fun showNextDaySchedule(
        typeOfSchedule: String,
        fromTimestamp: Date?,
        stationIdFrom: String,
        stationIdTo: String
    ) {
        // fromTimestamp?.time.toString() gives the millis as text, or the string "null" when no
        // date is given; only then does the tab controller move to the next day.
        presenter.onNextDateSelected(typeOfSchedule, stationIdFrom, stationIdTo, fromTimestamp?.time.toString())
        tabController?.showNextDay(fromTimestamp)
    }

    override fun showPreviousDaySchedule(
        typeOfSchedule: String,
        fromTimestamp: Date?,
        stationIdFrom: String,
        stationIdTo: String
    ) {
        // Same as showNextDaySchedule, in the other direction: log first, then move the tab back
        // one day.
        presenter.onPreviousDateSelected(typeOfSchedule, stationIdFrom, stationIdTo, fromTimestamp?.time.toString())
        tabController?.showPreviousDay(fromTimestamp)
    }

    /**
     * The calendar page reports the picked day; the page itself shows its schedule.
     */
    fun onOtherDateSelected(dateMillis: Long) {
        // Only reports the picked day to the presenter's statistics.
        presenter.onRouteScheduleShow(Date(dateMillis))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_route_schedule, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // == true treats a missing tab controller as no calculator shown; while the calculator is
        // shown both items are hidden.
        val isCalculatorShown = tabController?.isCalculatorFragmentShown() == true
        menu.findItem(R.id.item_swap_stations)?.isVisible = !isCalculatorShown
        // Example: an alert set with isAlertIconShown true and no calculator shows the item;
        // clearing alert or opening the calculator hides it.
        menu.findItem(R.id.item_alert)?.isVisible = !isCalculatorShown && alert != null && isAlertIconShown
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            goBack()
            true
        }
        R.id.item_swap_stations -> {
            presenter.changeRoute()
            true
        }
        R.id.item_alert -> {
            // The alert goes to the fragment in R.id.fragment_container when it is an
            // AlertController; only when that cast fails is it sent to every attached fragment
            // that is one.
            alert?.let { shown ->
                (supportFragmentManager.findFragmentById(R.id.fragment_container) as? AlertController)
                    ?.showAlert(shown)
                    ?: supportFragmentManager.fragments.filterIsInstance<AlertController>().forEach {
                        it.showAlert(shown)
                    }
            }
            // The icon hides once the board is opened, until onAlertHidden brings it back.
            isAlertIconShown = false
            invalidateOptionsMenu()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The alert icon shows while the page keeps its alert board closed.
     */
    fun setupAlertIcon(alert: Alert, isShownIcon: Boolean) {
        this.alert = alert
        // isShownIcon true hides the icon and false shows it, matching the page's board state.
        isAlertIconShown = !isShownIcon
        invalidateOptionsMenu()
    }

    fun onAlertHidden() {
        isAlertIconShown = true
        invalidateOptionsMenu()
    }

    fun disableAlert() {
        // Clearing alert hides the item whatever the flag says, and the item click then does
        // nothing.
        alert = null
        isAlertIconShown = false
        invalidateOptionsMenu()
    }

    /**
     * The tariff calculator takes the whole screen below the toolbar.
     */
    fun hideAppBarAndMenu() {
        // The tabs leave the layout, while btnAeroexpress keeps its space as INVISIBLE; the menu
        // is then prepared again so onPrepareOptionsMenu can hide the swap and alert items.
        binding.tabs.isVisible = false
        binding.btnAeroexpress.visibility = View.INVISIBLE
        invalidateOptionsMenu()
    }

    fun showLoadingSnackbar(updateTime: String) {
        // A shown update counts as a load, resetting the age checked on resume.
        lastDataLoadedMillis = System.currentTimeMillis()
        showSnackbar(getString(R.string.snackbar_update, updateTime), Snackbar.LENGTH_SHORT)
    }

    fun showErrorSnackbar(updateTime: String, retryListener: () -> Unit, isBaseScheduleShow: Boolean) {
        // With isBaseScheduleShow the message leaves out updateTime; the indefinite snackbar stays
        // until its retry action, a newer snackbar or dismissSnackbar removes it.
        val message = if (isBaseScheduleShow) {
            getString(R.string.snackbar_base_schedule_error)
        } else {
            getString(R.string.snackbar_error, updateTime)
        }
        showSnackbar(message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { retryListener() }
    }

    fun showSubscriptionSnackbar() {
        showSnackbar(getString(R.string.push_snackbar_message), Snackbar.LENGTH_SHORT)
    }

    fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Dismisses the previous snackbar first, so only one is on screen and snackbar always holds
     * the latest.
     */
    private fun showSnackbar(message: String, duration: Int): Snackbar {
        snackbar?.dismiss()
        return Snackbar.make(binding.clParent, message, duration).also {
            snackbar = it
            it.show()
        }
    }

    /**
     * Back from the tariff calculator returns to the day page; otherwise the screen closes.
     */
    private fun goBack() {
        // Leaving the calculator pops it, shows the tabs again and returns without finishing the
        // screen.
        if (tabController?.isCalculatorFragmentShown() == true) {
            supportFragmentManager.popBackStack()
            binding.tabs.isVisible = true
            invalidateOptionsMenu()
            return
        }
        // Logs the close, then finishes with RESULT_OK.
        presenter.onScheduleClosed()
        setResult(RESULT_OK)
        finish()
    }
}
