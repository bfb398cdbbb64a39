/*
 * Teardown action that destroys the banner, if there is one, and then removes its view from the
 * controller's root view.
 */
package ru.elsator

import android.view.View
import ru.elsator.ads.banner.BannerAd

class DestroyBannerAction(
    private val banner: BannerAd?,
    private val owner: BannerAdController,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        banner?.destroy()
        owner.rootView.removeView(view)
    }
}
