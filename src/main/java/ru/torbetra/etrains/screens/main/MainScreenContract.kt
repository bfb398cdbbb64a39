package ru.torbetra.etrains.screens.main

import androidx.annotation.StringRes
import ru.torbetra.etrains.data.repos.RequestCancelable
import ru.torbetra.etrains.screens.main.interfaces.StateStore
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem
import ru.torbetra.story.solution.StoryDetailsConfig

/**
 * Pairs the main screen's view and presenter so each side depends only on the other's interface.
 */
interface MainScreenContract {
    /**
     * Main screen view contract
     *
     * Use it if you work with main screen View
     */
    interface View {
        /**
         * Updates screen title
         *
         * @param titleId string resource id
         */
        fun setScreenTitle(@StringRes titleId: Int)

        /**
         * Launch stories onboarding
         *
         * @param config - solution details config
         */
        fun showStoriesOnboarding(config: StoryDetailsConfig)

        /**
         * Show in-stream banner
         */
        fun showBanner()

        /**
         * Hide in-stream banner
         */
        fun hideBanner()

        /**
         * Load view of banner
         *
         * @param adUnitId ad unit id
         * @param actionOnShow listener when banner shown
         * @param actionOnClick listener when banner clicked
         * @param needToShowAd whether the ad should be shown
         */
        fun loadAdBannerView(
            adUnitId: String,
            actionOnShow: () -> Unit,
            actionOnClick: () -> Unit,
            needToShowAd: Boolean
        )

        /**
         * Load view of Feedback
         */
        fun launchFeedbackActivity()

        /**
         * Show store dialog with text
         *
         * @param messageId string resource id of the text to show
         */
        fun showStoreDialog(@StringRes messageId: Int)

        /**
         * Open the store
         *
         * @param urlResId resource id of the store url
         */
        fun launchStore(urlResId: Int)

        /**
         * Show in-app rate dialog
         */
        fun showInAppRateDialog()

        /**
         * Show common rate dialog
         */
        fun showCommonRateDialog()

        /**
         * Open auth screen
         */
        fun openAuthScreen()

        /**
         * Output that theme was changed
         */
        fun onThemeChanged()

        /**
         * @param isDarkMode - The currently selected theme. True if dark mode is selected.
         */
        fun onThemeSelected(isDarkMode: Boolean)

        /**
         * Output that network was checked
         *
         * @param connected connection flag
         */
        fun onNetworkChecked(connected: Boolean)
    }

    /**
     * Main screen presenter
     *
     * Use it if you work with Presenter of main screen
     */
    interface Presenter : RequestCancelable {
        /**
         * This is a suspend function, so it can only be called from a coroutine. The caller's
         * coroutine scope decides when it starts and when it gets cancelled. Unlike the other
         * members, it has no per-method doc, so its contract comes only from the implementing
         * presenter. Presenter also extends RequestCancelable, so whoever owns the presenter can
         * cancel its pending requests through that interface.
         */
        suspend fun collectStoriesOutput()

        /**
         * Callback of view created
         *
         * @param store state for save
         */
        fun onViewCreated(store: StateStore)

        /**
         * Save state handler
         *
         * @param store state for save
         */
        fun onSaveState(store: StateStore)

        /**
         * Schedule info screen handler
         *
         * @param item item for schedule search
         */
        fun showSchedule(item: HistoryItem)

        /**
         * Common onboarding
         */
        fun checkAndShowOnboarding()

        /**
         * Handler for send analytics
         */
        fun sendLaunchStat()

        /**
         * Handler for main screen shown
         */
        fun onMainShown()

        /**
         * Tab modification handler
         *
         * @param tab currently selected tab
         */
        fun onTabSelected(tab: MainScreenTab)

        /**
         * Handler of main listener for check of exists network
         */
        fun checkNetworkAvailability()

        /**
         * Positive dialog button pressed handler
         */
        fun positiveDialogButtonClicked()

        /**
         * Negative dialog button pressed handler
         */
        fun negativeDialogButtonClicked()

        /**
         * Positive button in store dialog pressed handler
         */
        fun onStoreDialogPositiveClicked()

        /**
         * Negative button in store dialog pressed handler
         */
        fun onStoreDialogNegativeClicked()

        /**
         * Button in do not ask dialog pressed handler
         */
        fun doNotAskDialogButtonClicked()

        /**
         * Banner received output that it was loaded
         */
        fun onBannerLoaded()

        /**
         * Banner received output that it was shown
         */
        fun onBannerShowed()

        /**
         * Banner received output that it was hidden
         */
        fun onBannerHidden()
    }
}
