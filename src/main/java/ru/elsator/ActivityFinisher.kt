/*
 * Callback taking a closed flag: on true it notifies the host listener, then finishes the
 * activity.
 */
package ru.elsator

import android.app.Activity

internal class ActivityFinisher(
    private val host: BaseAdView,
    private val activity: Activity
) : (Boolean) -> Unit {
    override fun invoke(closed: Boolean) {
        if (closed) {
            host.listener.onAdClosed()
            activity.finish()
        }
    }
}
