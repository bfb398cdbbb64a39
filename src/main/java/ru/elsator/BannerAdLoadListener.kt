/*
 * Handles the result of a banner load for a BannerAdController. On success it puts the first
 * BannerAd into the controller, adds that ad's view to rootView and cross-fades it over the
 * previous child view. If the load fails, or the list holds no banner, the listener's onAdFailed
 * is called instead. Refresh is scheduled after success and after failure, but not when no banner
 * is found.
 */
package ru.elsator

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import ru.elsator.ads.banner.BannerAd
import ru.elsator.ads.error.AdError

class BannerAdLoadListener(val holder: BannerAdController) : AdsLoadCallback {


    override fun onAdsLoaded(ads: MutableList<Any?>) {
        // Captured before bannerAd is replaced, so the old ad and its view can be handed to
        // DestroyBannerAction once the fade ends.
        val previousBannerAd = holder.bannerAd
        val prevBanner = holder.rootView.getChildAt(0)

        val buzzAd = ads.filterIsInstance<BannerAd>().firstOrNull()

        // This returns early, so no refresh is scheduled when the loaded list holds no BannerAd.
        if (buzzAd == null) {
            holder.eventListener?.onAdFailed(
                AdError.NoAds("There are no ads")
            )
            return
        }else {

            holder.bannerAd = buzzAd
            holder.bannerAd?.setAdEventListener(holder.eventListener)
            val newResponse = holder.bannerAd?.banner
            if (newResponse != null) {

                holder.bannerAd?.setup()

                holder.rootView.addView(newResponse)
                // On the first load rootView has no child, so the new view is only added, with no
                // fade.
                if (prevBanner != null) {
                    crossFade(
                        prevBanner,
                        newResponse,
                        DestroyBannerAction(previousBannerAd, holder, prevBanner)
                    )
                }
            }
        }
        holder.scheduleRefresh()
    }

    override fun onAdsFailed(adError: AdError) {
        holder.eventListener?.onAdFailed(adError)
        holder.scheduleRefresh()
    }


    companion object {
        fun crossFadeUpdate(curView: View, prevView: View, animation: ValueAnimator) {
            val newAlphaValue = animation.animatedValue as Float
            curView.alpha = newAlphaValue
            // The two alphas always add up to 1: at an animated value of 0.25 the new view has
            // alpha 0.25 and the old one 0.75.
            prevView.alpha = 1.0f - newAlphaValue
        }

        /**
         * Анимация появления нового результата загрузки:
         * плавно заменяет собой старый результат загрузки
         */
        fun crossFade(prevView: View, curView: View, endCallback: DestroyBannerAction) {
            ObjectAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 600L
                // DestroyBannerAction runs when the 600 ms fade ends.
                addListener(AnimationEndListener(endCallback))
                addUpdateListener { crossFadeUpdate(curView, prevView, it) }
                start()
            }
        }
    }
}
