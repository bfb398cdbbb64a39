/*
 * Tracks onboarding with one stored integer, the onboarding version last shown, read once from a
 * preferences flow.
 */
package ru.torbetra.etrains.data.repos

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.torbetra.etrains.domain.repo.OnboardingStatusRepo
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

private const val ONBOARDING_SHOWN_VERSION_KEY = "version"

private const val ONBOARDING_NEVER_SHOWN_VERSION = -1

private const val CURRENT_ONBOARDING_VERSION = 0

class OnboardingStatusRepoImpl @Inject constructor(
    private val prefs: PreferencesDataSource,
) : OnboardingStatusRepo {
    override suspend fun isOnboardingShown(): Boolean {
        val version = prefs.intPreference(ONBOARDING_SHOWN_VERSION_KEY, ONBOARDING_NEVER_SHOWN_VERSION).flow.first()
        // Unset, the default -1 is below 0, so this returns false; after setOnboardingShown stores
        // 0 it returns true, and raising the current version would make older stored values read
        // as not shown.
        return version >= CURRENT_ONBOARDING_VERSION
    }

    override suspend fun setOnboardingShown() {
        prefs.intPreference(ONBOARDING_SHOWN_VERSION_KEY, CURRENT_ONBOARDING_VERSION).set(CURRENT_ONBOARDING_VERSION)
    }
}
