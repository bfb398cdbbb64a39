package ru.torbetra.foundation.solution.manager

/**
 * [SystemSettingsManager] is a systemUtil which perform starting system settings' activities.
 */
interface SystemSettingsManager {
    /**
     * Exposes notification checks next to the general settings, so callers need one dependency.
     */
    val notificationsManager: SystemNotificationsManager

    fun openAppSettings(shouldStartFromActivity: Boolean)
}
