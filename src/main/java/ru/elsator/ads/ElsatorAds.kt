/*
 * Public SDK entry point: it switches logging on or off and starts initialization in a background
 * IO coroutine, passing only the application context.
 */
package ru.elsator.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.elsator.AdsSdkInitializer
import ru.elsator.MutexGuardedAction

object ElsatorAds {
    fun enableLogging(enableLogging: Boolean) {
        AdsSdkInitializer.loggingEnabled = enableLogging
        // The flag is stored first, and components that already exist, if any, get the new value
        // in place.
        AdsSdkInitializer.components?.forEach { it.enableLogging(enableLogging) }
    }

    /**
     * Returns at once; the initialization work and the completion callback are left to
     * MutexGuardedAction.
     */
    fun init(context: Context, onInitializationCompleted: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            MutexGuardedAction(
                onInitializationCompleted,
                context.applicationContext
            ).run()
        }
    }

    @JvmStatic
    val sdkVersion: String = "3.7.1"
}
