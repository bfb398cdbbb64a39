/*
 * Click callback that closes the skip-reward dialog, whatever view was clicked.
 */
package ru.elsator

import android.view.View

internal class DismissClickHandler(val dialog: SkipRewardDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        this.dialog.dismiss()
    }
}
