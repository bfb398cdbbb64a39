/*
 * Runs the block while holding the shared initializer mutex. The first run to find the SDK
 * uninitialized calls initialize, sets the flag and then runs the block.
 */
package ru.elsator

import android.content.Context
import kotlinx.coroutines.sync.withLock

class MutexGuardedAction(private val block: () -> Unit, private val appContext: Context) {
    suspend fun run() {
        AdsSdkInitializer.mutex?.let { mutex ->
            mutex.withLock {
                if (!AdsSdkInitializer.initialized) {
                    AdsSdkInitializer.initialize(appContext)
                    // The flag is set before the block runs, so the block sees the SDK as
                    // initialized.
                    AdsSdkInitializer.initialized = true
                    block()
                    // The mutex is cleared after the first initializing run.
                    AdsSdkInitializer.mutex = null
                } else {
                    block()
                }
            }
        }
    }
}
