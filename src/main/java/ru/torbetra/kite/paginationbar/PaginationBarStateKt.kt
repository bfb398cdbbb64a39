/*
 * Builds bar states: a plain factory, a remembered one, and a remembered one that follows a
 * PagerState.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun PaginationBarState(countPages: Int = 0, pageIndex: Int = 0, progress: Float = 1f): PaginationBarState {
    return PaginationBarStateImpl(countPages, pageIndex, progress)
}

@Composable
fun rememberPaginationBarState(
    countPages: Int = 0,
    pageIndex: Int = 0,
    progress: Float = 1f
): PaginationBarState {
    // remember has no keys, so the first state is kept and later argument changes are ignored.
    return remember { PaginationBarStateImpl(countPages, pageIndex, progress) }
}

@Composable
fun rememberPaginationBarState(
    pagerState: PagerState,
    progress: Float = 1f
): PaginationBarState {
    val countPages = pagerState.pageCount
    val pageIndex = pagerState.targetPage
    // The state is created once; on each recomposition the pager's count and target page are
    // copied in, while progress keeps its first value. pageIndex is set directly, so
    // lastAnimatedPageIndex is left unchanged.
    return remember {
        PaginationBarStateImpl(countPages, pageIndex, progress)
    }.apply {
        this.countPages = countPages
        this.pageIndex = pageIndex
    }
}
