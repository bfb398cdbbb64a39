/*
 * Extends PagerState with a mapping between pager positions, which may repeat the content, and
 * indices into the real, unique pages.
 */
package ru.torbetra.kite.carousel

import androidx.compose.foundation.pager.PagerState

public sealed class CarouselState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f
): PagerState(initialPage, initialPageOffsetFraction) {

    public abstract fun calcUniquePagePosition(pagerPosition: Int): Int

    public abstract val currentPageInUnique: Int

    public abstract val uniquePageCount: Int
}
