/*
 * Callback that dismisses the given AdInfoDialog when invoked.
 */
package ru.elsator

internal class DismissAction(private val dialog: AdInfoDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
