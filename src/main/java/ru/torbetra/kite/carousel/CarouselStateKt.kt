/*
 * Maps between real page indices and the positions of a pager that may repeat its pages. It also
 * remembers a CarouselState that is kept in step with its latest arguments and with an optional
 * PaginationBarState. Infinite starts near the middle of Int.MAX_VALUE so the pager can scroll
 * both ways, and a change of behaviour moves the pager to the matching position.
 */
@file:JvmName("CarouselStateKt")

package ru.torbetra.kite.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import ru.torbetra.kite.paginationbar.PaginationBarState

public fun calcPagesCountForPager(pageCount: Int, scrollBehavior: CarouselScrollBehavior): Int {
    val infPages = scrollBehavior == CarouselScrollBehavior.Infinite
            || scrollBehavior == CarouselScrollBehavior.InfiniteForwardDirection

    return if (infPages) {
        if (pageCount > 0) {
            Int.MAX_VALUE
        } else {
            0
        }
    } else {
        pageCount
    }
}

public fun calcInitialPositionForPager(
    initialPage: Int,
    pageCount: Int,
    scrollBehavior: CarouselScrollBehavior
): Int = when (scrollBehavior) {
    CarouselScrollBehavior.Infinite -> {
        val middle = Int.MAX_VALUE / 2
        // For example, with 4 pages and initialPage 1, the middle 1073741823 leaves remainder 3,
        // so the result is 1073741820 + 1, whose remainder by 4 is 1.
        middle - (middle % pageCount.coerceAtLeast(1)) + initialPage
    }

    else -> {
        initialPage % pageCount.coerceAtLeast(1)
    }
}

/**
 * Calculate pager position for page index in unique pages count.
 */
public fun CarouselState.getPagerPositionFor(page: Int): Int {
    if (uniquePageCount <= 0) return -1
    val targetIndex = page.coerceIn(0, uniquePageCount - 1)
    // circle is the first position of the current lap; for example, currentPage 10 with 4 unique
    // pages and page 3 gives 8 + 3 = 11.
    val circle = currentPage - currentPage % uniquePageCount
    return targetIndex + circle
}

@Composable
public fun rememberCarouselState(
    pageCount: () -> Int,
    initialPage: Int = 0,
    scrollBehavior: CarouselScrollBehavior = CarouselScrollBehavior.Default,
    initialPageOffsetFraction: Float = 0f,
    paginationBarState: PaginationBarState? = null
): CarouselState {
    val previousScrollBehaviorState = remember { mutableStateOf(scrollBehavior) }

    return rememberSaveable(saver = CarouselStateImpl.saver) {
        CarouselStateImpl(
            initialPage = initialPage,
            initialPageOffsetFraction = initialPageOffsetFraction,
            countPages = pageCount,
            initScrollBehavior = scrollBehavior
        )
    }.apply {
        // These are re-applied on every recomposition, so the saved state follows new arguments.
        this.scrollBehavior = scrollBehavior
        this.pageCountState = pageCount

        paginationBarState?.countPages = this.pageCount
        paginationBarState?.pageIndex = this.targetPage

        // The pager is repositioned only when the behaviour changes: the current page is remapped
        // through calcInitialPositionForPager and jumped to without animation.
        if (scrollBehavior != previousScrollBehaviorState.value) {
            calcInitialPositionForPager(
                initialPage = currentPage,
                pageCount = pageCount(),
                scrollBehavior = scrollBehavior
            ).also {
                if (currentPage != it) {
                    requestScrollToPage(it)
                    paginationBarState?.scrollWithoutAnimation(it)
                }
            }
            previousScrollBehaviorState.value = scrollBehavior
        }
    }
}
