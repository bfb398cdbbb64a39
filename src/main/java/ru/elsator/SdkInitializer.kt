/*
 * Launches MutexGuardedAction on an IO coroutine with a completion callback built from the
 * constructor's reference, but takes the running context from AdsSdkInitializer.contextRef; if
 * that is unset or collected, start does nothing.
 */
package ru.elsator

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SdkInitializer(
    private val contextRef: WeakReference<Context>
) {

    fun start() {
        val initializerOnCompletion = InitializationCompletedCallback(contextRef)
        val context = AdsSdkInitializer.contextRef?.get()

        if (context != null) {
            CoroutineScope(Dispatchers.IO).launch { MutexGuardedAction(initializerOnCompletion, context).run() }
        }
    }
}
