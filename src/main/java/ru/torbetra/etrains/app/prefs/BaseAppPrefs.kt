package ru.torbetra.etrains.app.prefs

interface BaseAppPrefs {
    fun incrementLaunchCounter()
    fun getNumberOfLaunch(): Int
    fun clearLaunchCounter()
    fun hasAlreadyAnswered(): Boolean
    fun savePushPermissionRequested(requested: Boolean)
    fun isPushPermissionRequested(): Boolean
    fun saveAppVersion(version: Int)
    fun appVersion(): Int
    /**
     * The date is kept as a plain string, and reads give empty when it was never set.
     */
    fun setLastAppReviewShowDate(value: String)
    fun getLastAppReviewShowDate(): String
    fun answered(answered: Boolean)
}
