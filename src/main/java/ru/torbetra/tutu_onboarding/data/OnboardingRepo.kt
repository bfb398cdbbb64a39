/*
 * Exposes the persisted onboarding version that was last marked shown.
 */
package ru.torbetra.tutu_onboarding.data

interface OnboardingRepo {

	var shownVersion: Int
}
