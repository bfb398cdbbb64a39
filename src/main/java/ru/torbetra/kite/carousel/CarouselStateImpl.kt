/*
 * Implements CarouselState by giving the pager an enlarged page count in infinite modes while
 * reporting positions modulo the real count. The page-count lambda and the behaviour are Compose
 * state, so they can be replaced after construction. The companion saver stores the page, offset,
 * count and behaviour so the state can be rebuilt on restoration.
 */
package ru.torbetra.kite.carousel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

internal class CarouselStateImpl(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    countPages: () -> Int,
    initScrollBehavior: CarouselScrollBehavior,
): CarouselState(
    initialPage = calcInitialPositionForPager(
        initialPage = initialPage,
        pageCount = countPages(),
        scrollBehavior = initScrollBehavior
    ),
    initialPageOffsetFraction = initialPageOffsetFraction,
) {
    var pageCountState: () -> Int by mutableStateOf(countPages)
    var scrollBehavior: CarouselScrollBehavior by mutableStateOf(initScrollBehavior)

    /**
     * For Infinite and InfiniteForwardDirection this is Int.MAX_VALUE whenever any page exists,
     * and 0 otherwise.
     */
    override val pageCount: Int get() = calcPagesCountForPager(pageCountState(), scrollBehavior)
    override val uniquePageCount: Int get() = pageCountState()

    override val currentPageInUnique: Int get() =
        if (scrollBehavior == CarouselScrollBehavior.Default) {
            currentPage
        } else {
            // coerceAtLeast(1) avoids a division by zero when there are no pages; for example,
            // currentPage 10 with 4 pages gives 2.
            currentPage % pageCountState().coerceAtLeast(1)
        }

    override fun calcUniquePagePosition(pagerPosition: Int): Int {
        // If uniquePageCount is 0, the remainder throws ArithmeticException.
        return pagerPosition % uniquePageCount
    }

    companion object {
        /**
         * The offset is clamped to -0.5..0.5 before it is saved.
         */
        val saver: Saver<CarouselStateImpl, *> = listSaver(
            save = {
                listOf(
                    it.currentPage,
                    it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    it.pageCount,
                    it.scrollBehavior.value,
                )
            },
            restore = {
                CarouselStateImpl(
                    initialPage = it[0] as Int,
                    initialPageOffsetFraction = it[1] as Float,
                    countPages = { it[2] as Int },
                    initScrollBehavior = CarouselScrollBehavior.valueOf(it[3] as Int)
                )
            }
        )
    }
}
