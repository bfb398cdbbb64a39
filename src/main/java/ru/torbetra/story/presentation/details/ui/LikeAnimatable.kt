/*
 * Holds four float animation values for a like control (alpha, horizontal scale, vertical scale,
 * horizontal offset) and plays one-shot sequences on them inside a coroutine scope the caller
 * passes in. like starts three coroutines that run in parallel: a fade in from 0.1 and a pulse of
 * both scales. unlike starts two: a horizontal shake and the same fade in.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LikeAnimatable() {

    val alpha = Animatable(1f)
    val scaleX = Animatable(1f)
    val scaleY = Animatable(1f)
    val translationX = Animatable(0f)

    fun like(coroutineScope: CoroutineScope) {
        val likeSpec = tween<Float>(
            durationMillis = LIKE_ANIMATION_DURATION_MS,
            delayMillis = 0,
        )

        // Each sequence snaps to a fixed start value first, so calling again mid-animation
        // restarts it instead of continuing from where it was.
        coroutineScope.launch {
            alpha.snapTo(.1f)
            alpha.animateTo(1f, likeSpec)
        }

        coroutineScope.launch {
            scaleX.snapTo(1f)
            // Each scale leg takes 250 ms, so the pulse to 1.25 and back lasts 500 ms, twice the
            // fade.
            scaleX.animateTo(LIKE_ANIMATION_SCALE_ENDVALUE, likeSpec)
            scaleX.animateTo(1f, likeSpec)
        }
        coroutineScope.launch {
            scaleY.snapTo(1f)
            scaleY.animateTo(LIKE_ANIMATION_SCALE_ENDVALUE, likeSpec)
            scaleY.animateTo(1f, likeSpec)
        }
    }

    fun unlike(coroutineScope: CoroutineScope) {
        val unlikeSpec = tween<Float>(
            durationMillis = UNLIKE_ANIMATION_DURATION_MS.toInt(),
            delayMillis = 0,
        )
        coroutineScope.launch {
            translationX.snapTo(0f)
            translationX.animateTo(UNLIKE_TRANSLATIONX_OFFTSET, unlikeSpec)
            // Negating the offset gives 8, so the path is 0, -8, 8, -8, 0: four legs of 100 ms,
            // 400 ms in total.
            translationX.animateTo(-1 * UNLIKE_TRANSLATIONX_OFFTSET, unlikeSpec)
            translationX.animateTo(UNLIKE_TRANSLATIONX_OFFTSET, unlikeSpec)
            translationX.animateTo(0f, unlikeSpec)
        }
        coroutineScope.launch {
            alpha.snapTo(.1f)
            alpha.animateTo(1f, unlikeSpec)
        }
    }

    private companion object {
        const val LIKE_ANIMATION_SCALE_ENDVALUE = 1.25f
        const val LIKE_ANIMATION_DURATION_MS = 250
        const val UNLIKE_TRANSLATIONX_OFFTSET = -8f
        const val UNLIKE_ANIMATION_DURATION_MS = 100L
    }
}
