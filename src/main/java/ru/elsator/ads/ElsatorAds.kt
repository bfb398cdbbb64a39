package ru.elsator.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.elsator.AdsSdkInitializer
import ru.elsator.MutexGuardedAction

object ElsatorAds {
    fun enableLogging(enableLogging: Boolean) {
        AdsSdkInitializer.isLoggingEnabled = enableLogging
        // Components created before this call get the flag here; while the list is null, only the
        // stored flag changes.
        AdsSdkInitializer.mediationComponents?.forEach { it.enableLogging(enableLogging) }
    }

    /**
     * Uses the application context, so the background work holds no Activity.
     */
    fun init(context: Context, onInitializationCompleted: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(
            block = MutexGuardedAction(
                onInitializationCompleted,
                context.applicationContext
            )
        )
    }

    @JvmStatic
    val sdkVersion: String = "3.7.1"
}
