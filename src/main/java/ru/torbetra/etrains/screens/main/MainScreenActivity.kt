/*
 * Hosts the main screen: a bottom bar over four pages, acting as the presenter's view and as the
 * Router that shows them. Injection runs first in onCreate, so the custom fragment factory is
 * ready before the fragment manager rebuilds saved fragments. The presenter then picks the theme,
 * which builds the layout in onThemeSelected, and opens a tab. Tab taps reach the presenter as
 * MainScreenTab values, while open and close show or hide fragments looked up by their Page name.
 * One PublishRelay feeds the tickets flow, whether that flow is made on first open or rebuilt on
 * restore, and a connectivity receiver reports network changes while the activity is started.
 */
package ru.torbetra.etrains.screens.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput
import ru.torbetra.etrain_tickets_solution.presentation.TicketsFlowContainerFragment
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.Router.Page
import ru.torbetra.etrains.app.Router.Router
import ru.torbetra.etrains.app.Router.RouterModule
import ru.torbetra.etrains.app.display
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.databinding.ActivityMainBinding
import ru.torbetra.etrains.databinding.DialogRateBinding
import ru.torbetra.etrains.di.holders.CustomBannerApiHolder
import ru.torbetra.etrains.di.holders.TicketsCoreApiHolder
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.push.PushPermissionManager
import ru.torbetra.etrains.helpers.review.ReviewHelper
import ru.torbetra.etrains.screens.main.interfaces.ShowScheduleListener
import ru.torbetra.etrains.screens.main.pages.MainScreenStateStore
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem
import ru.torbetra.etrains.screens.main.pages.route.FeedIntegration
import ru.torbetra.etrains.screens.main.pages.route.RouteSelectionPage
import ru.torbetra.etrains.screens.main.pages.station.StationSelectionPage
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.schedule.route.page.UpdateScheduleView
import ru.torbetra.etrains.screens.schedule.station.StationScheduleActivity
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenActivity
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPage
import ru.torbetra.etrains.screens.tutuid.TutuIdSolutionActivity
import ru.torbetra.etrains.screens.tutuid.TutuIdStartedPageParam
import ru.torbetra.story.solution.StoriesSolutionFactory
import ru.torbetra.story.solution.StoryDetailsConfig
import timber.log.Timber

/**
 * Request code used when openRouteSchedule starts the route schedule screen for a result.
 */
const val REQ_SCHEDULE = 101
/**
 * Request code used when openStationSchedule starts the station schedule screen for a result.
 */
const val REQ_STATION = 102

/**
 * Extra keys for the departure station's Int id and its name, set by openRouteSchedule.
 */
const val STATION_FROM_ID = "station_from_id"
const val STATION_FROM_NAME = "station_from_name"

/**
 * Extra keys for the arrival station's Int id and its name, set by openRouteSchedule.
 */
const val STATION_TO_ID = "station_to_id"
const val STATION_TO_NAME = "station_to_name"

/**
 * Broadcast action the connectivity receiver is registered for in onStart.
 */
const val CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"

/**
 * The main screen: a bottom navigation over the route, station, tickets list and other (settings)
 * pages. It is the Router of its pages, which reach it through a cast of their activity.
 */
class MainScreenActivity : AppCompatActivity(), MainScreenContract.View, Router, ShowScheduleListener {

    /**
     * The presenter provider in MainScreenModule has no scope, so each injection makes a new
     * presenter bound to this activity as its view.
     */
    @Inject
    lateinit var presenter: MainScreenContract.Presenter

    @Inject
    lateinit var adViewHelper: AdViewHelper

    /**
     * Used both by the fragment factory on restore and by makePage on first open, so the tickets
     * flow gets the same ticketsInput relay either way.
     */
    @Inject
    lateinit var solutionFactory: TicketsSolutionFactory

    @Inject
    lateinit var reviewHelper: ReviewHelper

    @Inject
    lateinit var storiesSolutionFactory: StoriesSolutionFactory

    @Inject
    lateinit var appPrefs: BaseAppPrefs

    /**
     * Asked first in openRouteSchedule; if it opens a feed, the schedule activity is not started.
     */
    @Inject
    lateinit var feedIntegration: FeedIntegration

    private lateinit var viewBinding: ActivityMainBinding

    /**
     * Set in onCreate right after super.onCreate, because the manager takes the activity and the
     * prefs.
     */
    private lateinit var pushPermissionManager: PushPermissionManager

    /**
     * Input of the tickets list flow; it is asked to update its tickets each time its tab is shown
     * again.
     */
    private val ticketsInput = PublishRelay.create<TicketsSolutionInput>()

    /**
     * Last theme passed to onThemeSelected, reused by setScreenTitle for the toolbar; false until
     * the presenter picks a theme.
     */
    private var isDarkMode = false

    /**
     * Re-checks the network on every connectivity broadcast; it only receives between onStart and
     * onStop.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            presenter.checkNetworkAvailability()
        }
    }

    /**
     * The tickets flow and the stories dialog take constructor arguments, so the fragment manager
     * recreates them through this factory.
     */
    private val fragmentFactory = object : FragmentFactory() {
        // Matches by class name: the tickets container by its exact name, the stories details flow
        // by the stories factory's own test, and every other class by the default construction.
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when {
            className == TicketsFlowContainerFragment::class.java.name ->
                solutionFactory.makeTicketsFlow(ticketsInput)
            storiesSolutionFactory.isForDetailsFlow(className) -> storiesSolutionFactory.makeDetailsFlow()
            else -> super.instantiate(classLoader, className)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, because restoring the fragments needs the factory.
        DaggerMainScreenComponent.builder()
            .appComponent(App.component)
            .mainScreenModule(MainScreenModule(this))
            .routerModule(RouterModule(this))
            .customBannerApi(CustomBannerApiHolder.api)
            .ticketsSolutionCoreApi(TicketsCoreApiHolder.api)
            .build()
            .inject(this)
        // Has to be set before super.onCreate, which restores saved fragments through the fragment
        // manager's factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        // Registers for the permission result, so it has to be built before the activity starts.
        pushPermissionManager = PushPermissionManager(this, appPrefs) { granted ->
            Timber.i("Push permission granted = $granted")
        }

        // Sets the theme and the layout (onThemeSelected), then opens the saved or the first tab.
        presenter.onViewCreated(MainScreenStateStore(savedInstanceState))
        // A null bundle means a fresh launch, not a recreation such as the one in onThemeChanged,
        // so launch stats and onboarding are not repeated after a theme switch or a configuration
        // change.
        if (savedInstanceState == null) {
            presenter.sendLaunchStat()
            presenter.checkAndShowOnboarding()
        }
        // Called on every create, restored or not.
        presenter.onBannerLoaded()
        // collectStoriesOutput suspends, so it runs in lifecycleScope, which cancels it when the
        // activity is destroyed.
        lifecycleScope.launch {
            presenter.collectStoriesOutput()
        }
        // Runs last, once the permission manager above has been built in this onCreate.
        pushPermissionManager.checkAndRequestPermissionIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        // Matched by unregisterReceiver in onStop, so each start registers the receiver once and
        // each stop removes it.
        ContextCompat.registerReceiver(
            this,
            connectivityReceiver,
            IntentFilter(CONNECTIVITY_CHANGE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Checks right away as well, since the current state is needed before any broadcast
        // arrives.
        presenter.checkNetworkAvailability()
    }

    override fun onStop() {
        unregisterReceiver(connectivityReceiver)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the bundle after the framework has saved the
        // fragments.
        presenter.onSaveState(MainScreenStateStore(outState))
    }

    override fun onDestroy() {
        // Cancels the presenter's pending request before the activity is torn down.
        presenter.cancelRequest()
        super.onDestroy()
    }

    /**
     * The presenter calls this to build the whole view tree, so viewBinding and every view method
     * that uses it are only ready after this call.
     */
    override fun onThemeSelected(isDarkMode: Boolean) {
        this.isDarkMode = isDarkMode
        // The theme must be set before the layout is inflated for it to apply to the views.
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        viewBinding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupNavigationBarAppearance(isDarkMode)
        // Each selection is passed on as a MainScreenTab; returning true lets the bar mark the
        // item as selected.
        viewBinding.bottomNavigation.setOnItemSelectedListener { item ->
            presenter.onTabSelected(tabOf(item.itemId))
            true
        }
        // With a reselect listener set, tapping the current tab no longer fires the selection
        // listener again, so a repeated tap does nothing.
        viewBinding.bottomNavigation.setOnItemReselectedListener { }
    }

    override fun onThemeChanged() {
        // recreate runs onCreate again with a saved bundle, so the presenter applies the new theme
        // and restores the tab, while the launch-only steps are skipped.
        recreate()
    }

    override fun setScreenTitle(titleId: Int) {
        setToolbarTitle(getString(titleId), isDarkMode)
    }

    override fun onNetworkChecked(connected: Boolean) {
        // Connected hides the banner, otherwise it shows NO_CONNECTION, and its retry action
        // simply checks the network again.
        viewBinding.viewNoInternet.init(
            if (connected) UpdateScheduleView.UpdateScheduleState.HIDE
            else UpdateScheduleView.UpdateScheduleState.NO_CONNECTION
        ) { presenter.checkNetworkAvailability() }
    }

    override fun showStoriesOnboarding(config: StoryDetailsConfig) {
        storiesSolutionFactory.showDetailsFlow(supportFragmentManager, this, config)
    }

    override fun showBanner() {
        viewBinding.adsContainer.isVisible = true
    }

    override fun hideBanner() {
        viewBinding.adsContainer.isVisible = false
    }

    override fun loadAdBannerView(
        adUnitId: String,
        actionOnShow: () -> Unit,
        actionOnClick: () -> Unit,
        needToShowAd: Boolean
    ) {
        // Replaces any earlier ad in the container, sets its visibility from needToShowAd, and
        // only then starts loading the ad.
        val adView = adViewHelper.getAdView(adUnitId, actionOnShow, actionOnClick)
        viewBinding.adsContainer.removeAllViews()
        viewBinding.adsContainer.addView(adView)
        viewBinding.adsContainer.isVisible = needToShowAd
        adViewHelper.loadAdView()
    }

    override fun launchFeedbackActivity() {
        startActivity(Intent(this, FeedbackScreenActivity::class.java))
    }

    override fun showStoreDialog(messageId: Int) {
        // The dialog is created first so both button listeners can dismiss this same instance
        // after telling the presenter.
        val dialog = AlertDialog.Builder(this).create()
        dialog.display(
            view = DialogRateBinding.inflate(layoutInflater).root,
            headerText = getString(R.string.dialog_store_header),
            messageText = getString(messageId),
            positiveButtonText = getString(R.string.store_dialog_positive),
            negativeButtonText = getString(R.string.store_dialog_negative),
            positiveButtonListener = {
                presenter.onStoreDialogPositiveClicked()
                dialog.dismiss()
            },
            negativeButtonListener = {
                presenter.onStoreDialogNegativeClicked()
                dialog.dismiss()
            }
        )
    }

    override fun launchStore(urlResId: Int) {
        // If starting the view intent fails, for instance because no app can open the url, the
        // error is logged and the screen stays up.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId))))
        }.onFailure { Timber.e(it) }
    }

    override fun showInAppRateDialog() {
        reviewHelper.requestReviewFlow(this)
    }

    override fun showCommonRateDialog() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.display(
            view = DialogRateBinding.inflate(layoutInflater).root,
            headerText = getString(R.string.dialog_rate_header),
            messageText = getString(R.string.dialog_message_rate),
            positiveButtonText = getString(R.string.dialog_positive_button),
            negativeButtonText = getString(R.string.dialog_negative_button),
            doNotAskButtonText = getString(R.string.dialog_do_not_ask),
            positiveButtonListener = {
                presenter.positiveDialogButtonClicked()
                dialog.dismiss()
            },
            negativeButtonListener = {
                presenter.negativeDialogButtonClicked()
                dialog.dismiss()
            },
            doNotAskButtonListener = {
                presenter.doNotAskDialogButtonClicked()
                dialog.dismiss()
            }
        )
    }

    override fun openAuthScreen() {
        startActivity(TutuIdSolutionActivity.getStartIntent(this, TutuIdStartedPageParam.ONBOARDING))
    }

    override fun showSchedule(historyItem: HistoryItem) {
        presenter.showSchedule(historyItem)
    }

    /**
     * Pages stay added once made and are only shown or hidden, so each keeps its state between
     * tab switches.
     */
    override fun open(page: Page) {
        // Pages are tagged by their Page name, which is how open and close find them again,
        // including after a restore.
        val fragment = supportFragmentManager.findFragmentByTag(page.name)
        // commitNow applies the change at once, so the page exists before the tickets update below
        // and before any later lookup by tag.
        supportFragmentManager.beginTransaction().apply {
            if (fragment == null) {
                add(R.id.main_fragment_container, makePage(page), page.name)
            } else {
                show(fragment)
            }
        }.commitNow()
        // Only a tickets page that already existed is told to update; one added just now gets no
        // UpdateTickets.
        if (fragment != null && page == Page.TICKETS_LIST) {
            ticketsInput.accept(TicketsSolutionInput.UpdateTickets)
        }
        // Marks the page's menu item, keeping the bar in line when a page is opened by the
        // presenter instead of a tap.
        viewBinding.bottomNavigation.menu.findItem(itemOf(page))?.isChecked = true
    }

    override fun close(page: Page) {
        // Only hides, so the fragment keeps its state, and a page that was never added is ignored.
        supportFragmentManager.findFragmentByTag(page.name)?.let {
            supportFragmentManager.beginTransaction().hide(it).commitNow()
        }
    }

    override fun openRouteSchedule(fromId: Int, fromName: String, toId: Int, toName: String) {
        // A true result from openFeed means the feed took the route, so the schedule screen is
        // skipped; the feed gets the ids as strings, the activity as Ints.
        if (feedIntegration.openFeed(this, fromId.toString(), fromName, toId.toString(), toName)) return
        val intent = Intent(this, RouteScheduleActivity::class.java).apply {
            putExtra(STATION_FROM_ID, fromId)
            putExtra(STATION_FROM_NAME, fromName)
            putExtra(STATION_TO_ID, toId)
            putExtra(STATION_TO_NAME, toName)
        }
        startActivityForResult(intent, REQ_SCHEDULE)
    }

    override fun openStationSchedule(id: Int, name: String) {
        val intent = Intent(this, StationScheduleActivity::class.java).apply {
            putExtra("station_id", id)
            putExtra("station_name", name)
        }
        startActivityForResult(intent, REQ_STATION)
    }

    /**
     * The when covers every Page, so adding a Page value will not compile until it gets a fragment
     * here and a menu item in itemOf.
     */
    private fun makePage(page: Page): Fragment = when (page) {
        Page.ROUTE -> RouteSelectionPage()
        Page.STATION -> StationSelectionPage()
        Page.TICKETS_LIST -> solutionFactory.makeTicketsFlow(ticketsInput)
        Page.OTHER -> SettingsScreenPage.newInstance()
    }

    /**
     * Any id not listed, route_search_tab included, falls back to ROUTE.
     */
    private fun tabOf(itemId: Int): MainScreenTab = when (itemId) {
        R.id.station_search_tab -> MainScreenTab.STATION
        R.id.tickets_list_tab -> MainScreenTab.TICKETS_LIST
        R.id.other_tab -> MainScreenTab.OTHER
        else -> MainScreenTab.ROUTE
    }

    private fun itemOf(page: Page): Int = when (page) {
        Page.ROUTE -> R.id.route_search_tab
        Page.STATION -> R.id.station_search_tab
        Page.TICKETS_LIST -> R.id.tickets_list_tab
        Page.OTHER -> R.id.other_tab
    }
}
