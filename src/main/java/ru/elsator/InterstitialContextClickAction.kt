/*
 * Click callback that opens the owner's landing page with the clicked view's context. An argument
 * that is not a View throws.
 */
package ru.elsator

import android.view.View

internal class InterstitialContextClickAction(private val owner: InterstitialAdDelegate) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        val context = (view as View).context
        owner.openLandingPage(context)
    }
}
