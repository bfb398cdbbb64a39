/*
 * Click handler that opens an AdInfoDialog with the host's ad info, icon bitmap, age and legal
 * details, then stores the dialog as the host's media holder.
 */
package ru.elsator

import android.app.Activity
import android.view.View

internal class ShowDialogAction(private val host: BaseAdView, private val activity: Activity) : (View) -> Unit {

    override fun invoke(view: View) {
        val mediaHolder = host.adMediaHolder
        // A new dialog opens only when none is stored or the stored one is not showing, so
        // repeated clicks do not stack dialogs.
        if (mediaHolder == null || !mediaHolder.isShowing) {
            val ad = host.adData
            val mediaLogo = ad.icon?.bitmap

            val dialogElement = AdInfoDialog(
                activity,
                host.fullscreen,
                ad.info,
                mediaLogo,
                ad.age,
                ad.juristicInfo,
                onDismissCallback = ActivityFinisher(host, activity)
            )
            dialogElement.show()

            host.adMediaHolder = dialogElement
        }
    }
}
