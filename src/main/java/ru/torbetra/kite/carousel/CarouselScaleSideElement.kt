package ru.torbetra.kite.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.sign

/**
 * Scales the side elements of a carousel based on a specified scale factor.
 *
 * @param scaleFactor The scale factor applied to the side element. The value should be a float between 0 and 1,
 * where 0 scales the element to 0% (not visible) and 1 keeps it at its original size.
 * @param pageIndex The index of the page this modifier is applied to.
 * @param pagerState The current state of the pager in the carousel.
 * @return A [Modifier] to be used with a composable function.
 */
internal fun Modifier.scaleSideElement(
    scaleFactor: Float,
    pageIndex: Int,
    pagerState: PagerState
) = this.graphicsLayer {
    // Offset of this page from the current scroll position. Its absolute value
    // is used below, which mirrors the effects for both directions
    val pageOffset =
        (pagerState.currentPage - pageIndex) + pagerState.currentPageOffsetFraction
    // Pages one or more away get scaleFactor, and the current page gets 1. With scaleFactor 0.8
    // and an offset of 0.5, scale is 0.9.
    val scale = lerp(
        scaleFactor,
        1f,
        1f - abs(pageOffset).coerceIn(0f, 1f)
    )
    scaleX = scale
    scaleY = scale

    // Zero offset gives zero sign, so the current page is not shifted.
    val translationSign = sign(pageOffset)
    val freeWidth = size.width * (1f - scale)
    // Shift toward the current page by half the freed width, plus a full freed width per page
    // beyond the first. With width 100 and scale 0.8, that is 10 at offset 1 and 30 at offset 2.
    val translationX = freeWidth *
            (abs(pageOffset) - 1f).coerceAtLeast(0f) + (freeWidth / 2)

    this.translationX = translationSign * translationX
}
