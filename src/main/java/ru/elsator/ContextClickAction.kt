/*
 * Click handler that passes the clicked view's context to the rewarded ad engine so it can open
 * the landing page.
 */
package ru.elsator

import android.content.Context
import android.view.View

internal class ContextClickAction(
    private val listener: RewardedAdEngine
) : (View) -> Unit {
    override fun invoke(v: View) {
        val context: Context = v.context
        listener.openLandingPage(context)
    }
}
