/*
 * Marks the skip-reward dialog as rewarded by the user, then dismisses it.
 */
package ru.elsator

import android.view.View

internal class DismissClickListener(private val dialog: SkipRewardDialog) : ((View) -> Unit) {

    override fun invoke(view: View) {
        dialog.rewardedByUser = true
        dialog.dismiss()
    }
}
