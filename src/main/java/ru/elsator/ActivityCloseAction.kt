package ru.elsator

import android.app.Activity

/**
 * Lambda invoked when the close button within the fullscreen rewarded-ad
 * activity is tapped.
 *
 * Notifies the [RewardedAdEngine]'s listener and then finishes the hosting [activity].
 *
 * @property owner The [RewardedAdEngine] instance that owns the session.
 * @property activity The fullscreen activity hosting the current rewarded-ad session.
 */
internal class ActivityCloseAction(
    private val owner: RewardedAdEngine,
    private val activity: Activity
) : () -> Unit {

    /**
     * Invoked when the close button was clicked inside the fullscreen.
     */
    override fun invoke() {
        // The listener is notified before finish(), while the activity is still alive.
        owner.listener.onAdClosed()
        activity.finish()
    }
}
