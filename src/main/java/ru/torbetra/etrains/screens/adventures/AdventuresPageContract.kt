/*
 * Pairs the fragment's callbacks with the presenter's actions, each side calling the other from
 * flag check to load or failure.
 */
package ru.torbetra.etrains.screens.adventures

interface AdventuresPageContract {

    interface View {
        fun onPageLoaded(endpoint: String)
        fun onLoadingFailed()
        fun onCustomSettingsChecked(customSettingsEnabled: Boolean)
    }

    interface Presenter {
        fun loadPage(url: String)
        fun loadingFailed()
        fun dataLoaded(url: String)
        fun backPressed()
        fun checkCustomSettings()
    }
}
