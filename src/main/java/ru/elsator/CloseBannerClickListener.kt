/*
 * Click handler that destroys the enclosing BannerAdView and records a banner-hidden event; it
 * does nothing when the container's parent is another view.
 */
package ru.elsator

import android.view.View
import ru.elsator.ads.banner.view.BannerAdView

internal class CloseBannerClickListener(private val holder: WebBannerAd) : ((View) -> Unit) {

    override fun invoke(view: View) {
        var container = holder.container.parent
        if (container is BannerAdView) {
            container.destroyView()
            Analytics.trackEvent(BannerHiddenEvent(holder.info.adId, holder.info.slot))
        }
    }
}
