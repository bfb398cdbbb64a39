/*
 * Opens the owner's landing page using the clicked view's context.
 */
package ru.elsator

import android.view.View

internal class ViewClickLambda(private val owner: BaseAdView): (View) -> Unit {
    override fun invoke(view: View) {
        owner.openLandingPage(view.context)
    }
}
