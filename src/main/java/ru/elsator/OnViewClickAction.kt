package ru.elsator

import android.view.View

internal class OnViewClickAction(private val target: BaseAdView) : Function1<View, Unit> {
    /**
     * The landing page is opened with the context of the view that was clicked.
     */
    override fun invoke(p1: View) {
        target.openLandingPage(p1.context)
    }
}
