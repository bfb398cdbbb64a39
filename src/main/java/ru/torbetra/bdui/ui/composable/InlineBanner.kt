/*
 * Renders a tappable banner image inside a commercial wrapper, drawn over a panel-shaped
 * background in the model's resolved color. CommercialLayer receives the model's advertising data,
 * badge position and legal info, and wraps the image content. The image gets one modifier chain
 * that sets its size, rounds its corners, debounces clicks and tracks a single impression. An
 * accepted click runs the model's optional action and then reports the banner's element id through
 * callbacks, and an impression reports the same id.
 */
package ru.torbetra.bdui.ui.composable

import android.os.SystemClock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.InlineBannerUiModel
import ru.torbetra.core.ext.impressions.ImpressionConfig
import ru.torbetra.core.ext.impressions.singleImpression
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

@Composable
fun InlineBanner(
    model: InlineBannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks,
    modifier: Modifier = Modifier
) {
    val backgroundColor = model.backgroundColor.resolve()
    val shape = PanelSize._300.shape()

    Box(
        modifier = modifier.background(
            color = backgroundColor,
            shape = shape
        )
    ) {
        CommercialLayer(
            modifier = Modifier.fillMaxWidth(),
            padding = 6.dp,
            params = CommercialParams(
                advertisingData = model.advertisingData,
                size = CommercialParams.Size.Small,
                badgePosition = model.badgePosition,
                origin = CommercialOrigin.InlineBanner(model.uuidElement),
                legalInfo = model.legalInfo
            ),
            callbacks = callbacks,
            darkTheme = model.isDark
        ) {
            // Remembered so the same interaction source survives recompositions and keeps feeding
            // the ripple indication attached in clickable below.
            val interactionSource = remember { MutableInteractionSource() }
            val indication = ripple(bounded = true)
            // The clip is applied before clickable, so the bounded ripple is drawn inside the 8 dp
            // rounded corners.
            val baseModifier = Modifier
                .fillMaxWidth()
                .height(model.height.dp)
                .clip(RoundedCornerShape(8.dp))
                .composed {
                    // The timestamp lives inside composed, so each use of this modifier remembers
                    // its own value. Starting at 0 lets the first tap through once uptime exceeds
                    // 500 ms.
                    var lastTimeClicked by remember { mutableLongStateOf(0L) }
                    clickable(
                        interactionSource = interactionSource,
                        indication = indication
                    ) {
                        // Ignore clicks arriving within 500 ms of the previous accepted one
                        val now = SystemClock.uptimeMillis()
                        // The comparison is strict. If a tap is accepted at 10000, taps at 10300
                        // and 10500 are dropped and a tap at 10501 is accepted.
                        if (now - lastTimeClicked > 500L) {
                            lastTimeClicked = now
                            // The action may be null, and the click is still reported to callbacks
                            // on the next line.
                            model.action?.let { onHandleAction(it) }
                            callbacks.onBannerClicked(model.uuidElement)
                        }
                    }
                }

            // The lambda is remembered on callbacks and model, so the same instance is passed
            // while neither changes. The config uses the model's impression duration.
            val configuredModifier = baseModifier.singleImpression(
                key = model,
                config = ImpressionConfig.singleImpression(impressionDurationMs = model.impressionDurationMs),
                onImpression = remember(callbacks, model) { { _: InlineBannerUiModel -> callbacks.onShowInlineBanner(model.uuidElement) } }
            )

            // FillHeight scales the image to the fixed height set from model.height.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.mainImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = configuredModifier
            )
        }
    }
}
