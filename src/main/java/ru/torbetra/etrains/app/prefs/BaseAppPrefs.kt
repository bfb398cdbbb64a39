/*
 * Contract for persisted launch, answer, push permission, version, review date and onboarding
 * state; AppPrefs backs it with SharedPreferences.
 */
package ru.torbetra.etrains.app.prefs

interface BaseAppPrefs {
    fun incrementLaunchCounter()
    val numberOfLaunch: Int
    fun clearLaunchCounter()
    fun hasAlreadyAnswered(): Boolean
    fun savePushPermissionRequested(requested: Boolean)
    fun isPushPermissionRequested(): Boolean
    fun saveAppVersion(version: Int)
    fun appVersion(): Int
    var lastAppReviewShowDate: String
    fun answered(answered: Boolean)
    fun saveOnboardingShow(shown: Boolean)
}
