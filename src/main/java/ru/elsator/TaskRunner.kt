package ru.elsator

import android.os.Handler
import android.os.Looper

/** Runs callbacks from background threads (timers) on the main thread. */
internal object TaskRunner {
    @JvmStatic
    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
