/*
 * Drives the main screen: it switches tabs through the router, shows or hides the ad banner, runs
 * the rate and store dialogs, reacts to stories output and onboarding, and does startup cleanup.
 * onViewCreated sets the startup order: theme, restored or default tab, remote configs, rate
 * dialog, then cache clearing. Tab methods and banner checks share selectedTab, so the current tab
 * decides whether the banner appears. Async work runs in one scope and logs failures instead of
 * throwing; once cancelRequest cancels that scope, later launches from this presenter never run
 * their bodies.
 */
package ru.torbetra.etrains.screens.main

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrains.R
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.Router.Page
import ru.torbetra.etrains.app.Router.Router
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.remote.RemoteConfigsPref
import ru.torbetra.etrains.data.repos.BaseSettingsRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.OnboardingInteractor
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.review.ReviewConditionHelper
import ru.torbetra.etrains.helpers.db.clearExpiredMainTrips
import ru.torbetra.etrains.helpers.db.clearExpiredVariantTrips
import ru.torbetra.etrains.helpers.db.clearRouteSchedulesList
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.main.interfaces.StateStore
import ru.torbetra.etrains.screens.main.pages.SavedStation
import ru.torbetra.etrains.screens.main.pages.SelectionStations
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput

import timber.log.Timber

class MainScreenPresenter @Inject constructor(
  private val view: MainScreenContract.View,
  private val settings: Settings,
  private val statManager: BaseStatManager,
  private val route: Route,
  private val settingsRepo: BaseSettingsRepo,
  private val appPrefs: BaseAppPrefs,
  private val configsPref: RemoteConfigsPref,
  private val selectionStations: SelectionStations,
  private val networkUtils: Network,
  private val router: Router,
  private val adsRepo: BaseAdsRepo,
  private val reviewConditionHelper: ReviewConditionHelper,
  private val flavorHelper: FlavorHelper,
  private val routeAnalytics: MainPageAnalytics,
  private val dispatchersProvider: DispatchersProvider,
  private val storiesSolutionIO: StoriesSolutionIO,
  private val onboardingInteractor: OnboardingInteractor
) : MainScreenContract.Presenter {

  /**
   * SupervisorJob keeps one failed child (onboarding, configs, ads, cleanup) from cancelling its
   * siblings, and the main dispatcher lets the launched blocks call the view directly.
   */
  private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.main)
  /**
   * Stays null until the first onTabSelected. While it is null there is no page to close and
   * nothing is saved to the state store.
   */
  private var selectedTab: MainScreenTab? = null

  /**
   * Suspends for as long as the flow keeps emitting, inside the caller's coroutine rather than the
   * presenter's scope, so cancelRequest does not stop it.
   */
  override suspend fun collectStoriesOutput() {
    storiesSolutionIO.outputFlow.collect { output ->
      handleStoriesOutput(output)
    }
  }

  override fun cancelRequest() {
    scope.cancel()
  }

  override fun checkAndShowOnboarding() {
    scope.launch {
      // Marking happens only after showStoriesOnboarding returns. If showing throws, the
      // onboarding stays unmarked, and the error is only logged.
      runCatching {
        val onboardingConfig = onboardingInteractor.getOnboardingConfig()
        if (onboardingConfig != null) {
          view.showStoriesOnboarding(onboardingConfig)
          onboardingInteractor.markOnboardingAsShown()
        }
      }.onFailure {
        Timber.e(it, "checkAndShowOnboarding: Error checking onboarding")
      }
    }
  }

  override fun checkNetworkAvailability() {
    view.onNetworkChecked(networkUtils.isConnected())
  }

  override fun doNotAskDialogButtonClicked() {
    statManager.sendSimpleEvent(RATE_DIALOG_DO_NOT_ASK)
    // Only the do-not-ask path records an answer without opening anything.
    appPrefs.answered(true)
  }

  override fun negativeDialogButtonClicked() {
    statManager.sendSimpleEvent(RATE_DIALOG_NEGATIVE)
    view.launchFeedbackActivity()
    appPrefs.answered(true)
  }

  override fun onBannerHidden() {
    view.hideBanner()
  }

  override fun onBannerLoaded() {
    // The banner is requested only when ads are enabled in settings; the current tab is checked
    // later inside showAdsBanner.
    if (settings.isShowAd) {
      showAdsBanner()
    }
  }

  override fun onBannerShowed() {
    // A banner callback on any tab other than ROUTE is ignored, so the banner never shows over the
    // other tabs.
    if (selectedTab == MainScreenTab.ROUTE) {
      view.showBanner()
    }
  }

  override fun onMainShown() {
    routeAnalytics.sendMainShown(route.fromId, route.toId)
  }

  override fun onSaveState(store: StateStore) {
    // Nothing is stored before a tab is selected, and onViewCreated then falls back to ROUTE.
    selectedTab?.let {
      store.put(it, CURRENT_TAB)
    }
  }

  override fun onStoreDialogNegativeClicked() {
    sendAnalyticEventOnNegative()
    // Unlike the positive button, this does not mark the dialog as answered. It only resets the
    // launch counter.
    appPrefs.clearLaunchCounter()
  }

  override fun onStoreDialogPositiveClicked() {
    sendAnalyticEventOnPositive()
    launchStore()
    appPrefs.answered(true)
  }

  /**
   * The previous page is closed before the new one opens. Choosing the already selected tab closes
   * and reopens the same page.
   */
  override fun onTabSelected(tab: MainScreenTab) {
    selectedTab?.let {
      close(it)
    }
    open(tab)
    view.setScreenTitle(titleForTab(tab))
    // This must be set before manageBannerView, because onBannerShowed checks selectedTab. When
    // switching from STATION to ROUTE, setting it later would leave STATION in place and the
    // banner would stay hidden.
    selectedTab = tab
    manageBannerView(tab)
  }

  override fun onViewCreated(store: StateStore) {
    // A missing value, or one that is not a MainScreenTab, gives null and falls back to ROUTE.
    val tab = store.get(CURRENT_TAB) as? MainScreenTab
    checkSelectedTheme()
    onTabSelected(tab ?: MainScreenTab.ROUTE)
    loadRemoteConfigs()
    displayRateDialog()
    clearHashes()
  }

  override fun positiveDialogButtonClicked() {
    statManager.sendSimpleEvent(RATE_DIALOG_POSITIVE)
    // The when covers every AppFlavor value, so every flavor gets a store message.
    val message = when (flavorHelper.getCurrentFlavor()) {
      AppFlavor.RUSTORE -> R.string.rustore_message
      AppFlavor.APP_GALLERY -> R.string.app_gallery_message
      AppFlavor.PLAY_MARKET -> R.string.google_play_message
    }
    view.showStoreDialog(message)
  }

  override fun sendLaunchStat() {
    statManager.appFirstLaunch()
    statManager.appLaunch()
    statManager.appInstalledApps()
  }

  override fun showSchedule(item: HistoryItem) {
    // The shared route is updated before the branch, so it holds the history item's ends even for
    // a station item.
    route.apply {
      fromId = item.fromId
      fromName = item.fromName
      toId = item.toId
      toName = item.toName
    }
    // Route items open the route schedule and save both ends. Other items open the station
    // schedule by idAsInt and alias and save fromId/fromName as the station selection.
    if (item.isRoute) {
      statManager.routePreviousTapSearch(item.fromId, item.toId)
      router.openRouteSchedule(item.fromId, item.fromName, item.toId, item.toName)
      selectionStations.set(SavedStation.FROM, item.fromId, item.fromName)
      selectionStations.set(SavedStation.TO, item.toId, item.toName)
    } else {
      statManager.stationPreviousTapSearch(item.idAsInt)
      router.openStationSchedule(item.idAsInt, item.alias)
      selectionStations.set(SavedStation.STATION, item.fromId, item.fromName)
    }
  }

  private fun checkSelectedTheme() {
    view.onThemeSelected(settings.isDarkTheme)
  }

  private fun clearHashes() {
    // This logs when cleanup is launched, not when it finishes.
    Timber.d("MainTripHashCleaner executed")
    scope.launch {
      runCatching {
        // All three cleaners run in order on the io dispatcher. If one throws, the ones after it
        // are skipped for this launch.
        withContext(dispatchersProvider.io) {
          clearRouteSchedulesList()
          clearExpiredVariantTrips()
          clearExpiredMainTrips()
        }
      }.onFailure {
        Timber.e(it)
        // The error message is used as both the event name key and its value, with an empty string
        // when the throwable has no message.
        statManager.sendUnhandledEvent(
          MAIN_TRIP_CLEANER_ERROR,
          mapOf(MAIN_TRIP_CLEANER_ERROR to it.message.orEmpty())
        )
      }
    }
  }

  private fun close(tab: MainScreenTab) {
    when (tab) {
      MainScreenTab.TICKETS_LIST -> router.close(Page.TICKETS_LIST)
      MainScreenTab.OTHER -> router.close(Page.OTHER)
      MainScreenTab.ROUTE -> router.close(Page.ROUTE)
      MainScreenTab.STATION -> router.close(Page.STATION)
    }
  }

  private fun displayRateDialog() {
    // reviewConditionHelper decides both whether a dialog is due and which kind to show.
    if (reviewConditionHelper.needToShowRateDialog) {
      showRateDialog(reviewConditionHelper.isInAppRateDialogEnable)
    }
  }

  private fun handleDeeplinkFromStories(deeplink: String) {
    when {
      // The match ignores case, so any casing of the auth deeplink opens the auth screen. Every
      // other deeplink is only logged.
      deeplink.equals(AUTHORIZATION_DEEPLINK, ignoreCase = true) -> {
        view.openAuthScreen()
      }
      else -> {
        Timber.w("Unsupported deeplink from stories: $deeplink")
      }
    }
  }

  private fun handleStoriesOutput(output: StoriesSolutionOutput) {
    // Only deeplinks and story preview clicks cause UI actions. The remaining output types are
    // listed explicitly so the when stays exhaustive, and they are only logged.
    when (output) {
      is StoriesSolutionOutput.OpenDeepLink -> {
        handleDeeplinkFromStories(output.deeplink)
      }
      is StoriesSolutionOutput.OnStoryPreviewClicked -> view.showStoriesOnboarding(output.storyDetailsConfig)
      is StoriesSolutionOutput.OnDetailsDismissed,
      is StoriesSolutionOutput.OnSuggestResult,
      is StoriesSolutionOutput.OnTransportTypeSelected,
      is StoriesSolutionOutput.OnLoading,
      is StoriesSolutionOutput.OnLoaded -> {
        Timber.d("handleStoriesOutput: Ignoring output type: ${output::class.simpleName}")
      }
    }
  }

  private fun launchStore() {
    // The store URL resource is chosen per flavor, matching the message chosen in
    // positiveDialogButtonClicked.
    val url = when (flavorHelper.getCurrentFlavor()) {
      AppFlavor.RUSTORE -> R.string.etrain_url_rustore
      AppFlavor.APP_GALLERY -> R.string.etrain_url_app_gallery
      AppFlavor.PLAY_MARKET -> R.string.etrain_url_play_market
    }
    view.launchStore(url)
  }

  private fun loadRemoteConfigs() {
    scope.launch {
      // A failed load leaves the previously saved configs untouched, because saveSettings is
      // reached only after a successful load.
      runCatching {
        val remoteConfigs = settingsRepo.loadRemoteSettings()
        configsPref.saveSettings(remoteConfigs)
      }.onFailure {
        Timber.e(it)
      }
    }
  }

  private fun manageBannerView(tab: MainScreenTab) {
    // This routes through the public banner callbacks, so tab switches and ad SDK events share one
    // visibility rule.
    if (tab == MainScreenTab.ROUTE) {
      onBannerShowed()
    } else {
      onBannerHidden()
    }
  }

  private fun needToShowAd(): Boolean {
    // This is read when the ad is requested, so a tab switched during getAdsSync is reflected.
    return selectedTab == MainScreenTab.ROUTE
  }

  private fun open(tab: MainScreenTab) {
    when (tab) {
      MainScreenTab.TICKETS_LIST -> router.open(Page.TICKETS_LIST)
      MainScreenTab.OTHER -> router.open(Page.OTHER)
      MainScreenTab.ROUTE -> router.open(Page.ROUTE)
      MainScreenTab.STATION -> router.open(Page.STATION)
    }
  }

  private fun sendAnalyticEventOnNegative() {
    val analytics = when (flavorHelper.getCurrentFlavor()) {
      AppFlavor.RUSTORE -> RUSTORE_DIALOG_NEGATIVE
      AppFlavor.APP_GALLERY -> APP_GALLERY_DIALOG_NEGATIVE
      AppFlavor.PLAY_MARKET -> GOOGLE_PLAY_DIALOG_NEGATIVE
    }
    statManager.sendSimpleEvent(analytics)
  }

  private fun sendAnalyticEventOnPositive() {
    val analytics = when (flavorHelper.getCurrentFlavor()) {
      AppFlavor.RUSTORE -> RUSTORE_DIALOG_POSITIVE
      AppFlavor.APP_GALLERY -> APP_GALLERY_DIALOG_POSITIVE
      AppFlavor.PLAY_MARKET -> GOOGLE_PLAY_DIALOG_POSITIVE
    }
    statManager.sendSimpleEvent(analytics)
  }

  private fun showAdsBanner() {
    scope.launch {
      runCatching {
        val ads = adsRepo.getAdsSync()
        // A disabled main-screen banner skips the view call entirely, and the shown and click
        // analytics are then never wired.
        if (ads.mainScreenBanner.enabled) {
          view.loadAdBannerView(
            ads.mainScreenBanner.adUnitID,
            actionOnShow = { statManager.adsBannerShow(MAIN_PAGE) },
            actionOnClick = { statManager.adsBannerClick(MAIN_PAGE) },
            needToShowAd = needToShowAd()
          )
        }
      }.onFailure {
        Timber.e(it)
      }
    }
  }

  private fun showRateDialog(isInAppRateDialogEnable: Boolean) {
    // The in-app path records today's date in dd.MM.yyyy form and resets the launch counter right
    // away. The common dialog instead leaves preference updates to its button handlers.
    if (isInAppRateDialogEnable) {
      statManager.sendSimpleEvent(IN_APP_RATE_DIALOG_REQUESTED)
      view.showInAppRateDialog()
      appPrefs.lastAppReviewShowDate = DateHelper.dateFormatToString(Date(), DD_MM_YYYY)
      appPrefs.clearLaunchCounter()
    } else {
      statManager.sendSimpleEvent(RATE_DIALOG_SHOWN)
      view.showCommonRateDialog()
    }
  }

  private fun titleForTab(tab: MainScreenTab): Int {
    return when (tab) {
      MainScreenTab.TICKETS_LIST -> R.string.tickets_list
      MainScreenTab.OTHER -> R.string.toolbar_title_settings
      MainScreenTab.ROUTE -> R.string.toolbar_title_route
      MainScreenTab.STATION -> R.string.toolbar_title_station
    }
  }

  companion object {

    /**
     * This is the state-store key for the selected tab, written in onSaveState and read in
     * onViewCreated.
     */
    private const val CURRENT_TAB = "MAIN_SCREEN_CURRENT_TAB"

    private const val RATE_DIALOG_DO_NOT_ASK = "rate_dialog_do_not_ask"
    private const val RATE_DIALOG_NEGATIVE = "rate_dialog_negative"
    private const val RATE_DIALOG_POSITIVE = "rate_dialog_positive"
    private const val RATE_DIALOG_SHOWN = "rate_dialog_shown"
    private const val IN_APP_RATE_DIALOG_REQUESTED = "in_app_rate_dialog_requested"

    private const val RUSTORE_DIALOG_NEGATIVE = "rustore_dialog_negative"
    private const val APP_GALLERY_DIALOG_NEGATIVE = "app_gallery_dialog_negative"
    private const val GOOGLE_PLAY_DIALOG_NEGATIVE = "google_play_dialog_negative"
    private const val RUSTORE_DIALOG_POSITIVE = "rustore_dialog_positive"
    private const val APP_GALLERY_DIALOG_POSITIVE = "app_gallery_dialog_positive"
    private const val GOOGLE_PLAY_DIALOG_POSITIVE = "google_play_dialog_positive"

    private const val MAIN_TRIP_CLEANER_ERROR = "main_trip_cleaner_error"
    private const val AUTHORIZATION_DEEPLINK = "tutuetrainapp://auth"
    /**
     * This is the placement label passed to banner show and click analytics.
     */
    private const val MAIN_PAGE = "search"
    /**
     * This pattern formats lastAppReviewShowDate, so any code that reads that value must parse the
     * same pattern.
     */
    private const val DD_MM_YYYY = "dd.MM.yyyy"
  }
}
