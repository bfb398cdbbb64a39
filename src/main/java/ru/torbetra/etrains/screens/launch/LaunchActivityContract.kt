/*
 * Pairs the launch screen's view callbacks with the presenter actions that drive them.
 */
package ru.torbetra.etrains.screens.launch

interface LaunchActivityContract {
    interface View {
        fun onStatSent()
        fun onStationUpdated()
    }

    interface Presenter {
        fun onboardingShown(shown: Boolean)
        fun sendStat()
    }

}
