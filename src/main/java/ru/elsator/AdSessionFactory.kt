/*
 * Singleton factory returning a new WindowFocusObserver on every invocation.
 */
package ru.elsator

object AdSessionFactory : Function0<WindowFocusObserver> {

    override fun invoke(): WindowFocusObserver {
        return WindowFocusObserver()
    }
}
