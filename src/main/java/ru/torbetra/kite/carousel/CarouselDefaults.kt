package ru.torbetra.kite.carousel

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * flingBehavior casts the state to PagerState, so a CarouselState that is not one throws
 * ClassCastException. By default a fling moves at most one page and snaps on past half a page.
 */
public object CarouselDefaults {
    public val pageSpacing: Dp
        /**
         * Composable because it reads LocalComponentTokenProvider, so it can only be read during
         * composition.
         */
        @Composable
        get() = LocalComponentTokenProvider.current.carouselTokens.layoutGapXs

    /**
     * Creates and remember the [TargetedFlingBehavior] to use for the carousel
     *
     * @param state The [CarouselState] to use.
     * @param pagerSnapDistance A way to store and decide how far to scroll for a fling.
     * @param decayAnimationSpec The decay animation spec to use for decadent (fling) behavior.
     * @param snapAnimationSpec The animation spec to use when the scrolling state needs to snap.
     * @param snapPositionalThreshold The percentage/dp/page threshold to use when snap needs to push to
     * the next page.
     */
    @Composable
    public fun flingBehavior(
        state: CarouselState,
        pagerSnapDistance: PagerSnapDistance = PagerSnapDistance.atMost(1),
        decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
        snapAnimationSpec: AnimationSpec<Float> = ScrollAnimationSpec,
        snapPositionalThreshold: Float = 0.5f,
    ): TargetedFlingBehavior =
        PagerDefaults.flingBehavior(
            state as PagerState,
            pagerSnapDistance,
            decayAnimationSpec,
            snapAnimationSpec,
            snapPositionalThreshold,
        )
}
