package ru.torbetra.tutu_onboarding

import androidx.fragment.app.Fragment

/**
 * The presenter calls back through this with the fragments to add as slides.
 */
interface OnboardingView {
    fun onScreensToShow(screens: List<Fragment>)
}
