/*
 * A callable action that sets the bridge's enabled flag to true when invoked.
 */
package ru.elsator

internal class SetFlagAction(val data: AdWebBridge) : Function0<Unit> {
    override fun invoke() {
        data.enabled = true
    }
}
