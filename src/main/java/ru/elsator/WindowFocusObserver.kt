/*
 * Keeps at most one window-focus listener per observer. startObserving does nothing while a
 * listener is registered. The listener unregisters itself the first time the window gains focus,
 * then still passes true to the callback. stopObserving removes the listener early and allows a
 * new start.
 */
package ru.elsator

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class WindowFocusObserver {
    private var focusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    fun stopObserving(view: View) {
        view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        focusListener = null
    }

    fun startObserving(view: ViewGroup, onStateChanged: (windowHasFocus: Boolean) -> Unit) {
        if (focusListener != null) {
            return
        }
        focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
                focusListener = null
            }
            onStateChanged.invoke(hasFocus)
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    }

}
