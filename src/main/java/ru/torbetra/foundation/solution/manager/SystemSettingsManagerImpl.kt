package ru.torbetra.foundation.solution.manager

import android.content.Context

import javax.inject.Inject

public class SystemSettingsManagerImpl @Inject constructor(private val context: Context) : SystemSettingsManager {
    /**
     * Built on first access, then reused for the life of this instance.
     */
    override val notificationsManager: SystemNotificationsManager by lazy {
        SystemNotificationsManagerImpl(context)
    }
}
