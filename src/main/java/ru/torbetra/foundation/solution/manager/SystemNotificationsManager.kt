package ru.torbetra.foundation.solution.manager

/**
 * [SystemNotificationsManager] is a systemUtil which
 *  - checking correct perform of notifications cases
 */
interface SystemNotificationsManager {

    /**
     * Returns true when notifications are enabled for this app.
     */
    fun checkIfNotificationsAreEnabled(): Boolean

    fun openAppNotificationSettings(shouldStartFromActivity: Boolean)
}
