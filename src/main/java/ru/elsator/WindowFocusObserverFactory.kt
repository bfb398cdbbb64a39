/*
 * Function object whose shared instance returns a new WindowFocusObserver on every call.
 */
package ru.elsator

internal class WindowFocusObserverFactory : () -> WindowFocusObserver {

    companion object {
        val instance = WindowFocusObserverFactory()
    }

    override fun invoke(): WindowFocusObserver {
        return WindowFocusObserver()
    }
}
