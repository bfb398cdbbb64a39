/*
 * Shows a WebView banner inside a FrameLayout container that is exposed as the banner view,
 * tracking load and impression events through the inherited tracker. The bridge's enabled flag
 * marks an impression reported by page script; setup consumes it or registers a callback for a
 * later one, and destroy tears everything down.
 */
package ru.elsator

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.elsator.ads.banner.BannerAd
import ru.elsator.ads.banner.BannerAdEventListener

internal class WebBannerAd(
    info: ElsatorAdData,
    internal val juristicInfo: String,
    internal val bannerView: WebView,
    private val jsInterface: AdWebBridge
) : TrackedBaseAd(info, AdEvents(emptyList(), emptyList(), emptyList())), BannerAd {

    /**
     * Created on first use; destroy reads it, so it is created then if not earlier.
     */
    internal val webViewHolder = lazy(WindowFocusObserverFactory.instance)
    @JvmField
    var adEventListener: BannerAdEventListener? = null
    var impressionState: AdInfoDialog? = null
    /**
     * The container takes the web view's layout params and is the view returned as banner, so
     * hiding and removal act on it rather than on the WebView.
     */
    internal val container = FrameLayout(bannerView.context).also { wrapper ->
        wrapper.layoutParams = bannerView.layoutParams
        wrapper.addView(bannerView)
    }

    companion object {
        /**
         * Replaces the web view with a centred hidden-ad label and a 24 dp close icon in the top
         * end corner, with the dark background when attached and the light one otherwise.
         */
        fun showHiddenState(instance: WebBannerAd, context: Context) {
            with(instance) {
                val colorResId = if (attached) R.color.buzz_ads_hide_banner_background_dark
                                 else R.color.buzz_ads_hide_banner_background_light
                container.setBackgroundColor(ContextCompat.getColor(container.context, colorResId))
                container.removeView(bannerView)

                TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).also { it.gravity = Gravity.CENTER }
                    setText(R.string.buzz_ads_ad_hidden)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(ContextCompat.getColor(context, R.color.buzz_ads_text_tertiary))
                    typeface = ResourcesCompat.getFont(context, R.font.buzz_ads_tt_fors_medium)
                }.also { container.addView(it) }

                ImageView(context).apply {
                    val size = ViewUtils.dpToPx(24)
                    val margin = ViewUtils.dpToPx(4)

                    layoutParams = FrameLayout.LayoutParams(size, size).also { it.gravity = Gravity.TOP or Gravity.END }
                    setPadding(margin, margin, margin, margin)
                    cropToPadding = true
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            NetworkUtils.createThemedContext(context, true),
                            R.drawable.buzz_ads_ic_ad_close
                        )
                    )
                    ViewUtils.setDebouncedClickListener(this, CloseBannerClickListener(instance))
                }.also { container.addView(it) }
            }
        }
    }

    override fun destroy() {
        // A bridge still enabled here means a script impression never reached setup; with show
        // URLs present it is recorded as a NOT_STARTED not-shown reason.
        if (jsInterface.enabled && events.showUrls != null) {
            val impressionError = AdErrorType.NOT_STARTED
            impressionError.detail = "Impression was called from js but the banner was not displayed"
            notShownReason = impressionError
        }

        // Stops the focus observer before the WebView is destroyed.
        webViewHolder.value.stopObserving(bannerView)

        (container.parent as? ViewGroup)?.removeView(container)

        val webSettings = bannerView.settings
        webSettings.javaScriptEnabled = false
        bannerView.loadUrl("about:blank")
        bannerView.destroy()
        adEventListener = null
    }

    override val banner: View = container

    override fun setAdEventListener(listener: BannerAdEventListener?) {
        adEventListener = listener
    }

    override fun setup() {
        if (adEventListener != null) {
        }
        // LOAD is dispatched on every setup call, before any impression.
        eventTracker.dispatch(events, EventType.LOAD, info)

        // If script already reported an impression, the flag is cleared so it is handled once and
        // the listener and IMPRESSION tracking fire now; otherwise a callback is registered for a
        // later impression.
        if (jsInterface.enabled) { // impression has already come from js
            jsInterface.enabled = false
            adEventListener?.onImpression(null)

            eventTracker.dispatch(events, EventType.IMPRESSION, info)
        } else {
            jsInterface.impressionCallback = MainThreadImpression(this)
        }

        jsInterface.adChoiceCallback = ShowAdDialogAction(this)
        bannerView.webViewClient = BannerWebViewClient(this)
    }
}
