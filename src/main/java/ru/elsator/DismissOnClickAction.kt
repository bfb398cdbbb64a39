/*
 * Click handler that marks the info dialog as closed by the user before dismissing it, so anything
 * run during dismissal already sees the flag.
 */
package ru.elsator

import android.view.View

internal class DismissOnClickAction(private val dialog: AdInfoDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.closedByUser = true
        dialog.dismiss()
    }
}
