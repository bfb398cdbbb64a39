/*
 * Adapts a DebounceState to a no-argument function by forwarding each invoke call to it.
 */
package xyz.dramenia.ui

internal class InvokeUnitAction(private val action: DebounceState) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
