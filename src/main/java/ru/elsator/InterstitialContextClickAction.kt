package ru.elsator

import android.view.View

internal class InterstitialContextClickAction(private val owner: InterstitialAdDelegate) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a View; any other value throws ClassCastException.
        val context = (p1 as View).context
        owner.openLandingPage(context)
    }
}
