package ru.torbetra.tutu_onboarding.domain

import androidx.fragment.app.Fragment

/**
 * After bumpShownVersion(), getScreens() returns an empty list until data.version grows.
 */
interface OnboardingInteractor {

    /**
     * Function for getting slides that need to be shown
     * (regarding the shown versions of the onboarding screens)
     */
    fun getScreens(): List<Fragment>

    /**
     * Function to mark the onboarding version as shown one
     */
    fun bumpShownVersion()
}
