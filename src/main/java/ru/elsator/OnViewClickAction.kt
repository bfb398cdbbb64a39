/*
 * Click handler that opens the target's landing page using the clicked view's context.
 */
package ru.elsator

import android.view.View

internal class OnViewClickAction(private val target: BaseAdView) : Function1<View, Unit> {
    override fun invoke(view: View) {
        target.openLandingPage(view.context)
    }
}
