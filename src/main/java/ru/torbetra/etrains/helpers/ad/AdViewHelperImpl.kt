/*
 * Builds a banner ad view for a given ad unit and later requests an ad for it. getAdView must be
 * called before loadAdView, because loading acts on the banner stored by the latest getAdView
 * call. Of the listener callbacks, only clicks reach the caller, through actionOnClick.
 */
package ru.torbetra.etrains.helpers.ad

import android.content.Context
import android.view.View
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import javax.inject.Inject

class AdViewHelperImpl @Inject constructor(private val context: Context) : AdViewHelper {

    /**
     * Holds only the most recently built banner. Each getAdView call replaces it, and loadAdView
     * does nothing while it is still null.
     */
    private var bannerAdView: BannerAdView? = null

    override fun getAdView(adUnitId: String, actionOnShow: () -> Unit, actionOnClick: () -> Unit): View {
        bannerAdView = BannerAdView(context).apply {
            setAdUnitId(adUnitId)
            setAdSize(BannerAdSize.inlineSize(context, 320, 100))
            setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() {

                }

                override fun onAdFailedToLoad(error: AdRequestError) {

                }

                override fun onAdClicked() {
                    actionOnClick()
                }

                override fun onLeftApplication() {

                }

                override fun onReturnedToApplication() {

                }

                override fun onImpression(impressionData: ImpressionData?) {

                }

            })
        }
        return bannerAdView!!
    }

    override fun loadAdView() {
        if (bannerAdView != null) {
            bannerAdView?.loadAd(AdRequest.Builder().build())
        }
    }
}
