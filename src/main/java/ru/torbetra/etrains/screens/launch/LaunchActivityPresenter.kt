/*
 * Presenter that fires the three launch analytics events in a fixed order and then tells the view
 * they were sent. onboardingShown stores the flag together with a fixed app version value.
 */
package ru.torbetra.etrains.screens.launch

import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.prefs.BaseAppPrefs

class LaunchActivityPresenter constructor(private val view: LaunchActivityContract.View, private val statManager: BaseStatManager, private val appPref: BaseAppPrefs)
    : LaunchActivityContract.Presenter {

    override fun sendStat() {
        statManager.appFirstLaunch()
        statManager.appLaunch()
        statManager.appInstalledApps()

        view.onStatSent()
    }


    override fun onboardingShown(shown: Boolean) {
        appPref.saveOnboardingShow(shown)
        appPref.saveAppVersion(3280503)
    }
}
