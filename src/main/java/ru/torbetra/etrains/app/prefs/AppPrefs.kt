/*
 * Stores app-wide flags and counters in SharedPreferences: launch count, whether the user
 * answered, push permission requests, saved app version, last review date and onboarding state.
 * Each getter reads its key with a fixed default. Each setter writes through edit().apply(), which
 * updates the in-memory values at once and persists in the background, so a read straight after a
 * write sees the new value. The keys are in the companion object, and renaming one loses the value
 * stored under the old name.
 */
package ru.torbetra.etrains.app.prefs

import android.content.SharedPreferences
import javax.inject.Inject

class AppPrefs @Inject constructor(
    private val preferences: SharedPreferences,
) : BaseAppPrefs {

    /**
     * Read-modify-write: reads the current count, which is 0 if never stored, and stores it plus
     * one, so 3 becomes 4.
     */
    override fun incrementLaunchCounter() {
        var numberOfLaunches = numberOfLaunch
        numberOfLaunches += 1
        preferences.edit().putInt(APP_KEY_NUMBER_OF_LAUNCHES, numberOfLaunches).apply()
    }

    override val numberOfLaunch: Int
        get() = preferences.getInt(APP_KEY_NUMBER_OF_LAUNCHES, 0)

    override fun clearLaunchCounter() {
        preferences.edit().putInt(APP_KEY_NUMBER_OF_LAUNCHES, 0).apply()
    }

    override fun hasAlreadyAnswered(): Boolean {
        return preferences.getBoolean(APP_KEY_ANSWERED, false)
    }

    override fun savePushPermissionRequested(requested: Boolean) {
        preferences.edit().putBoolean(APP_KEY_PUSH_PERMISSION_REQUESTED, requested).apply()
    }

    override fun isPushPermissionRequested(): Boolean {
        return preferences.getBoolean(APP_KEY_PUSH_PERMISSION_REQUESTED, false)
    }

    override fun saveAppVersion(version: Int) {
        preferences.edit().putInt(APP_KEY_VERSION, version).apply()
    }

    /**
     * Falls back to DEFAULT_APP_VERSION when no version was ever saved.
     */
    override fun appVersion(): Int = preferences.getInt(APP_KEY_VERSION, DEFAULT_APP_VERSION)

    override var lastAppReviewShowDate: String
        get() = preferences.getString(APP_LAST_REVIEW_SHOW_DATE, "").orEmpty()
        set(value) {
            preferences.edit().putString(APP_LAST_REVIEW_SHOW_DATE, value).apply()
        }

    override fun answered(answered: Boolean) {
        preferences.edit().putBoolean(APP_KEY_ANSWERED, answered).apply()
    }

    override fun saveOnboardingShow(shown: Boolean) {
        preferences.edit().putBoolean(APP_KEY_ONBOARDING_SHOWN, shown).apply()
    }

    private companion object {
        private const val DEFAULT_APP_VERSION = 2010100
        private const val APP_KEY_NUMBER_OF_LAUNCHES = "numberOfLaunches"
        private const val APP_KEY_ANSWERED = "answered"
        private const val APP_KEY_ONBOARDING_SHOWN = "onboardingShown"
        private const val APP_KEY_PUSH_PERMISSION_REQUESTED = "pushPermissionRequested"
        private const val APP_KEY_VERSION = "appVersion"
        private const val APP_LAST_REVIEW_SHOW_DATE = "appLastReviewShowDate"
    }
}
