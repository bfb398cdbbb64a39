/*
 * Handles a click on an instream ad. It notifies the ad's listener, dispatches CLICK tracking for
 * the current creative, and opens the creative's CTA URL with an ACTION_VIEW intent.
 */
package ru.elsator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

internal class ClickAdAction(
    private val ad: InstreamAdImpl,
) : () -> Unit{
    /**
     * The player has been clicked, open the landing page
     */
    override fun invoke() {
        // Both the player view and the current ad must exist; otherwise the click is only logged
        // and nothing is tracked.
        val context: Context = ad.playerView?.context ?: run {
            AdLogger.log(Log.INFO, "The ad isn't started or player view isn't existed", null)
            return
        }
        val currentAd = ad.currentAd ?: run {
            AdLogger.log(Log.INFO, "The ad isn't started or player view isn't existed", null)
            return
        }

        ad.listener?.onVideoAdClicked(currentAd)
        // Tracking runs before the link is opened, so the click is counted even when opening it
        // fails.
        currentAd.eventTracker.dispatch(currentAd.events, EventType.CLICK, currentAd.info)

        try {
            val url = Uri.parse(ad.currentAd?.video?.ctaUrl)
            val intent = Intent(Intent.ACTION_VIEW, url)
            context.startActivity(intent)
        } catch (e: Exception) {
            AdLogger.log(Log.DEBUG, null, e)
        }
    }

}
