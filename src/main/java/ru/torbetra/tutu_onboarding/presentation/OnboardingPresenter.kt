/*
 * Passes the interactor's screens to the view and reports slide show, hide and done events to
 * analytics with timing; requestScreensToShow must run before onDone, and onShow before onHide,
 * since each sets the start time the later call sends.
 */
package ru.torbetra.tutu_onboarding.presentation

import javax.inject.Inject
import ru.torbetra.tutu_onboarding.OnboardingView
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalytics
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractor

class OnboardingPresenter @Inject constructor(
    private val view: OnboardingView,
    private val interactor: OnboardingInteractor,
    private val analytics: OnboardingAnalytics
) {

    /**
     * Stays zero until requestScreensToShow runs, so an earlier onDone sends zero.
     */
    private var startTime: Long = 0
    private var slideStartTime: Long = 0

    fun requestScreensToShow() {
        view.onScreensToShow(interactor.getScreens())
        startTime = System.currentTimeMillis()
        interactor.bumpShownVersion()
    }

    fun onShow(slide: Int) {
        // The timestamp is taken after the show event is sent.
        analytics.sendShowEvent(slide).apply {
            slideStartTime = System.currentTimeMillis()
        }
    }

    fun onHide(slide: Int) {
        analytics.sendHideEvent(
            slide, slideStartTime
        )
    }

    fun onDone(slide: Int) {
        analytics.sendDoneEvent(
            slide,
            startTime
        )
    }
}
