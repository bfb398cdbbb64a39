/*
 * Click handler that tells the host ad view it was dismissed, passing the captured activity.
 */
package ru.elsator

import android.app.Activity
import android.view.View

internal class HostClickListener(private val host: BaseAdView, private val activity: Activity): (View) -> Unit {

    override fun invoke(view: View) {
        host.onDismissed(activity)
    }
}
