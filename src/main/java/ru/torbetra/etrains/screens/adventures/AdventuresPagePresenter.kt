/*
 * Sits between the adventures fragment and the network check, remote config and stats. It reads
 * the flag, gates loading on connectivity and logs each step.
 */
package ru.torbetra.etrains.screens.adventures

import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class AdventuresPagePresenter @Inject constructor(
        private val view: AdventuresPageContract.View,
        private val statManager: BaseStatManager,
        private val networkUtils: Network,
        private val remoteConfig: RemoteConfig
) : AdventuresPageContract.Presenter {

    /**
     * Only connectivity is checked here. The loading event is sent whether the view gets
     * onPageLoaded or onLoadingFailed.
     */
    override fun loadPage(url: String) {
        if (networkUtils.isConnected()) {
            view.onPageLoaded(url)
        } else view.onLoadingFailed()
        statManager.sendSimpleEvent("adventures_page_loading")
    }

    override fun loadingFailed() {
        view.onLoadingFailed()
    }

    override fun dataLoaded(url: String) {
        statManager.adventuresPageLoaded(url)
    }

    override fun backPressed() {
        statManager.sendSimpleEvent("adventures_page_back_pressed")
    }

    /**
     * The remote boolean decides which page the fragment loads.
     */
    override fun checkCustomSettings() {
        view.onCustomSettingsChecked(
            remoteConfig.getBoolean("covid_2019_tab_enabled")
        )
    }
}
