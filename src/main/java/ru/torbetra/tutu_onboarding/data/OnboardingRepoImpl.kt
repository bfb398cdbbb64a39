/*
 * Keeps the shown onboarding version in SharedPreferences, returning the never-shown sentinel when
 * nothing has been saved yet.
 */
package ru.torbetra.tutu_onboarding.data

import android.content.SharedPreferences

internal class OnboardingRepoImpl(
	private val prefs: SharedPreferences,
) : OnboardingRepo {

	override var shownVersion: Int
		get() = prefs.getInt(ONBOARDING_SHOWN_VERSION_KEY, ONBOARDING_NEVER_SHOWN_VERSION)
		set(version) {
			prefs.edit().putInt(ONBOARDING_SHOWN_VERSION_KEY, version).apply()
		}
}
