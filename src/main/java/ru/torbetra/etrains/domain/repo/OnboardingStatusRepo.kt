/*
 * Suspend contract for checking and marking whether onboarding was shown.
 */
package ru.torbetra.etrains.domain.repo

interface OnboardingStatusRepo {
    suspend fun isOnboardingShown(): Boolean
    suspend fun setOnboardingShown()
}
