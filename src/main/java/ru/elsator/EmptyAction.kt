/*
 * No-op callback for places that require an action.
 */
package ru.elsator

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
