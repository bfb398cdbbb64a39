/*
 * A shared no-op () -> Unit callback; invoking it does nothing.
 */
package xyz.dramenia.ui

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
