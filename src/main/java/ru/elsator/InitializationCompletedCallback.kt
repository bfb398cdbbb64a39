package ru.elsator

import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference

/**
 * The completion block that [SdkInitializer] hands to [MutexGuardedAction]: it runs once the SDK
 * is initialized and logs it for the context it was started for, held weakly.
 */
internal class InitializationCompletedCallback(private val contextRef: WeakReference<Context>) : () -> Unit {
    override fun invoke() {
        AdLogger.log(Log.INFO, "Ads SDK is initialized for ${contextRef.get()?.packageName}", null)
    }
}
