package ru.torbetra.tutu_onboarding.data

/**
 * Holds the last onboarding version marked as shown.
 */
internal interface OnboardingRepo {

	var shownVersion: Int
}
