/*
 * Defines both sides of the settings page: the fragment sends user actions and lifecycle requests
 * to the Presenter, and the Presenter sends display and navigation commands back through the View.
 */
package ru.torbetra.etrains.screens.settings.page

import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrains.data.repos.RequestCancelable

interface SettingsScreenPageContract {
    /**
     * The fragment calls the cancelRequest it gets from RequestCancelable in onDestroy.
     */
    interface Presenter : RequestCancelable {
        fun fetchSettings()
        fun fetchAuthStatus()
        fun requestThemeChanging()
        fun requestLogin()
        fun logout()
        fun openProfileInfo()
        fun requestHelp()
        fun onBannerClick()
        fun requestSendFeedback()
        fun requestShowPush()
        fun requestShowFeatures()
        fun requestBdui()
        /**
         * isLogged is true only when the auth screen returned RESULT_OK.
         */
        fun sendAuthFlowStatusAnalytic(isLogged: Boolean)
    }

    interface View {
        fun openExternalLink(link: String)
        fun openHelpLink()
        fun onThemeChanged()
        fun openBannerLink(urlResId: Int)
        /**
         * An empty attribute shows the signed-out state; otherwise it becomes the profile
         * subtitle.
         */
        fun setupAuthView(attribute: String)
        fun setupScreen(darkTheme: Boolean)
        fun showBdui(bduiProvider: SettingsScreenBduiProvider, areas: List<BduiArea>)
        fun openAccountInfo(link: String)
        fun showError()
        fun showSendFeedbackDialog()
        fun showPushScreen()
        fun showFeaturesScreen()
        fun startAuthFlow()
    }
}
