/*
 * Shows a Yandex Mobile Ads inline banner inside Compose through AndroidView. The banner is sized
 * from the window's container width less both side paddings, with its height taken from
 * block.height. The remembered factory builds the BannerAdView, sets its size and ad unit, and
 * attaches a listener that reports clicks and impressions to callbacks with block.uuidElement and
 * block.adUnitId. It then starts loading the ad, and the view is destroyed when AndroidView
 * releases it.
 */
package ru.torbetra.bdui.ui.composable

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AdFoxUiModel
import kotlin.math.roundToInt

@Composable
internal fun AdFoxContainer(
    modifier: Modifier,
    sidePadding: Dp,
    callbacks: Callbacks,
    block: AdFoxUiModel
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // containerSize is in pixels, so it is converted to dp. For example, 1080 px at density 2.75
    // gives about 392.7 dp.
    val containerWidthDp = with(density) { windowInfo.containerSize.width.toDp() }

    // The factory is rebuilt only when the width, padding, block or callbacks change.
    val adFactory = remember(containerWidthDp, sidePadding, block, callbacks) {
        { context: Context ->
            // Falls back to the full container width when the side paddings leave no room
            val adWidth = (containerWidthDp - sidePadding * 2).takeIf { it > 0.dp } ?: containerWidthDp
            BannerAdView(context).apply {
                // inlineSize takes the width as whole dp, so a 392.7 dp container with 16 dp side
                // padding gives 360.7, which rounds to 361.
                setAdSize(BannerAdSize.inlineSize(context, adWidth.value.roundToInt(), block.height))
                setAdUnitId(block.adUnitId)
                setBannerAdEventListener(object : BannerAdEventListener {
                    override fun onAdLoaded() = Unit

                    override fun onAdFailedToLoad(error: AdRequestError) {
                    }

                    override fun onAdClicked() {
                        // Clicks are reported with the element id and the ad unit id, so the
                        // caller can tell banners apart.
                        callbacks.onBannerClicked(block.uuidElement, block.adUnitId)
                    }

                    override fun onLeftApplication() = Unit

                    override fun onReturnedToApplication() = Unit

                    override fun onImpression(data: ImpressionData?) {
                        // The ImpressionData argument is ignored; only the ids are passed on.
                        callbacks.onShowAdBanner(block.uuidElement, block.adUnitId)
                    }
                })
                // Loading starts last, after the size, unit id and listener are set, so the
                // listener is in place before any load event.
                loadAd(AdRequest.Builder().build())
            }
        }
    }

    // onRelease destroys the banner view when AndroidView drops it.
    AndroidView(
        factory = adFactory,
        modifier = modifier,
        onRelease = { view -> view.destroy() }
    )
}
