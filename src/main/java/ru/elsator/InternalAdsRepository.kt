package ru.elsator

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.elsator.ads.common.BaseAd

/**
 * The SDK's own ads repository: turns the creatives of an exchange response into ads of the
 * requested kind. Banner markup is rendered in a WebView before it counts as loaded, and the
 * images of full-screen ads are downloaded before the ad is handed out.
 */
internal class InternalAdsRepository(private val mapper: DispatcherProvider) : Storage {

    suspend fun loadAds(response: AdResponseData, request: AdParamsProvider): Result<List<BaseAd>> = runCatching {
        val placement = request.formatName()
        val modules = (mapper as AdResponseMapper).mapAdBreak(response, placement)
        val ads = mutableListOf<BaseAd>()
        if (request is BannerAdRequest) {
            ads += LoadBannerCoroutine(this, modules.filterIsInstance<NativeAdMarkup>(), request)()
        }
        for (module in modules) {
            val ad: TrackedBaseAd = when {
                module is AdUnit && request is AdSlot -> NativeAdImpl(module)
                module is AdUnit && request is PlacementRequest -> InterstitialAdImpl(module.also { loadImages(it, placement) })
                module is AdUnit && request is RewardedAdRequest -> RewardedAdImpl(module.also { loadImages(it, placement) })
                module is NativeAdData && request is AdParamsHolder -> VideoAdImpl(
                    module, 0f, 0f, module.domain, module.title.orEmpty(), module.description.orEmpty(),
                    module.media.mediaFile.width, module.media.mediaFile.height
                )
                else -> continue
            }
            ad.attached = request.getParams().isNightMode
            ads += ad
        }
        ads
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Renders each banner markup in its own WebView on the main thread. A markup that fails to
     * load (error or timeout) is dropped; its WebView has been destroyed by then.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    suspend fun loadBanner(items: List<Any>?, context: Context?, width: Int, height: Int): List<BaseAd> =
        withContext(Dispatchers.Main) {
            items.orEmpty().filterIsInstance<NativeAdMarkup>().mapNotNull { markup ->
                val info = markup.info as ElsatorAdData
                val webView = WebView(context ?: return@mapNotNull null)
                webView.layoutParams = FrameLayout.LayoutParams(
                    if (width > 0) ViewUtils.dpToPx(width) else ViewGroup.LayoutParams.MATCH_PARENT,
                    if (height > 0) ViewUtils.dpToPx(height) else ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = SilentWebChromeClient()
                val bridge = AdWebBridge()
                webView.addJavascriptInterface(bridge, JS_INTERFACE)
                WebViewAdLoader().loadHtml(webView, info, markup.markup)
                    .map { WebBannerAd(info, markup.juristicInfo, webView, bridge) }
                    .getOrNull()
            }
        }

    /** Downloads the media image and the icon of a full-screen ad; a failed image stays null. */
    private suspend fun loadImages(ad: AdUnit, placement: String) = coroutineScope {
        val pairs = listOfNotNull(
            (ad.media as? CachedBitmap)?.let { it to "main" },
            ad.icon?.let { it to "icon" }
        )
        LaunchPairsCoroutine(pairs, ImageDownloader(ad.info.adId, placement))(this)
    }

    private companion object {
        /** The name under which banner markup reaches [AdWebBridge] from JavaScript. */
        const val JS_INTERFACE = "AdWebBridge"
    }
}
