package ru.telvolin.analytics.sdk2

import android.view.Window
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Wraps an activity window's callback and hands every call on to it. Tasks queued in
 * [pendingCallbacks] run once the window's content is set (the decor view then exists); a task
 * that returns true stays queued for the next content change, one that returns false is dropped.
 */
internal class WindowCallbackWrapper(
    private val delegate: Window.Callback,
) : Window.Callback by delegate {

    val pendingCallbacks = CopyOnWriteArrayList<() -> Boolean>()

    override fun onContentChanged() {
        delegate.onContentChanged()
        pendingCallbacks.forEach { task ->
            if (!task()) pendingCallbacks.remove(task)
        }
    }
}
