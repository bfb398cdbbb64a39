/*
 * Draws a heart button that the caller controls through isLiked and onLiked. Taps are throttled to
 * one per 700 ms, and each accepted tap gives haptic feedback. A tap that turns the like on also
 * starts the LikeAnimatable animation, whose values transform the icon layer.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.launch
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons

@Composable
fun StoryLike(
    isLiked: Boolean,
    onLiked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The filled or outlined heart follows isLiked alone, so the icon changes only after the
    // caller passes back the new value.
    val painter = if (isLiked) rememberPainter(Icons.heart) else rememberPainter(Icons.heart_outline)
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    // Remembered so the animation state survives recomposition.
    val likeAnimatable = remember { LikeAnimatable() }
    val haptic = LocalHapticFeedback.current
    RichIcon(
        modifier = modifier.composed {
            // Starting at 0 lets the first tap pass; a tap 500 ms after an accepted one is
            // dropped, while one 700 ms after is accepted.
            var lastClickTime by remember { mutableLongStateOf(0L) }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    // Ignore clicks that come faster than the throttling interval
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime >= 700L) {
                        lastClickTime = currentTime
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // The animation plays only when liking, so an unlike only reports the new
                        // value.
                        if (!isLiked) {
                            likeAnimatable.like(scope)
                        }
                        // Reports the opposite of the isLiked value captured in this composition.
                        onLiked(!isLiked)
                    }
                },
            )
        },
        icon = {
            Icon(
                painter,
                null,
                modifier = Modifier.graphicsLayer {
                    // Animation values are applied per layer, so the icon's layout stays the same
                    // while it animates.
                    alpha = likeAnimatable.alpha.value
                    scaleX = likeAnimatable.scaleX.value
                    scaleY = likeAnimatable.scaleY.value
                    translationX = likeAnimatable.translationX.value
                },
            )
        },
        size = RichIconSize._300,
        contentColor = Color.Transparent,
        backgroundColor = Color(255, 255, 255),
    )
}
