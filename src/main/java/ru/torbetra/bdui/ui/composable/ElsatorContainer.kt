/*
 * Shows a banner ad view inside Compose for a block model. The ad width is the window width minus
 * side padding, and the block's height is scaled to that width. A BannerAdView is built at that
 * size and starts loading. A shimmer box covers the slot while isLoading is true. Listener events
 * go to Callbacks, and the view is destroyed on release.
 */
package ru.torbetra.bdui.ui.composable

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.elsator.ads.banner.BannerAdEventListener
import ru.elsator.ads.banner.view.BannerAdView
import ru.elsator.ads.common.AdRequest
import ru.elsator.ads.common.ImpressionData
import ru.elsator.ads.error.AdError
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ElsatorUiModel
import ru.torbetra.bdui.ui.theme.BduiShapes
import ru.torbetra.bdui.ui.utils.getColor
import kotlin.math.ceil
import kotlin.math.roundToInt

@Composable
internal fun ElsatorContainer(
    modifier: Modifier,
    horizontalPadding: Dp,
    callbacks: Callbacks,
    block: ElsatorUiModel,
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // The window container size is in pixels, so converting it through density gives the full
    // width in dp.
    val screenWidthDp = with(density) { windowInfo.containerSize.width.toDp() }
    // Padding is removed from both sides, and if nothing positive remains the full width is used;
    // for example, 400dp with 16dp padding gives 368dp.
    val adWidthDp = (screenWidthDp - horizontalPadding * 2).takeIf { it > 0.dp } ?: screenWidthDp
    // The dp value itself is rounded to an integer and passed to setSize.
    val widthPx = adWidthDp.value.roundToInt()
    // The aspect ratio is kept only when width and height are both positive, rounding up, so width
    // 320 and height 100 at 368 gives 115; otherwise the raw height is used.
    val scaledHeightPx = block.width
        ?.takeIf { it > 0 && block.height > 0 }
        ?.let { ceil(widthPx * block.height.toDouble() / it).roundToInt() }
        ?: block.height

    // A new width restarts this group, which resets isLoading and creates a fresh view, since
    // AndroidView calls its factory only when it creates the view.
    key(widthPx) {
        var isLoading by remember { mutableStateOf(true) }

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The shimmer shows only while loading and when a colour is set, and it uses the
            // unscaled block height.
            block.shimmerColor?.takeIf { isLoading }?.let { shimmerColor ->
                LoadingBox(
                    modifier = modifier
                        .height(block.height.dp)
                        .padding(horizontal = horizontalPadding)
                        .fillMaxWidth(),
                    color = shimmerColor.getColor(),
                    shape = BduiShapes.largeShape
                )
            }

            // Remembering the factory lets recomposition reuse one lambda for the same inputs.
            val elsatorView = remember(block, widthPx, scaledHeightPx, callbacks) {
                { context: Context ->
                    val adUnitId = block.adUnitId.toString()
                    BannerAdView(context)
                        .apply {
                            setSize(widthPx, scaledHeightPx)
                            setBannerAdEventListener(
                                object : BannerAdEventListener {
                                    override fun onAdLoaded() {}
                                    // Clearing isLoading removes the shimmer, and the block's area
                                    // name is reported.
                                    override fun onAdFailed(adError: AdError) {
                                        isLoading = false
                                        callbacks.onAdBannerError(block.areaName)
                                    }

                                    override fun onImpression(impressionData: ImpressionData?) {
                                        callbacks.onShowAdBanner(block.uuidElement, adUnitId)
                                    }

                                    override fun onAdClicked() {
                                        callbacks.onBannerClicked(block.uuidElement, adUnitId)
                                    }

                                    override fun onLeftApplication() {}
                                    override fun onReturnedToApplication() {}
                                }
                            )
                            loadAd(AdRequest.Builder(block.adUnitId).build())
                        }
                }
            }

            // The banner is destroyed when the view leaves composition, including when a width
            // change replaces it.
            AndroidView(
                factory = elsatorView,
                modifier = modifier,
                onRelease = BannerAdView::destroy
            )
        }
    }
}
