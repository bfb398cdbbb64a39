/*
 * Drives a pager through its pages automatically: for each page it animates a shared progress
 * value from 0 to 1 over that page's duration, then asks onNext for the following page and scrolls
 * there. The whole loop runs inside a MutatorMutex, so calling start or resume while a loop is
 * running cancels the earlier loop. The loop stops when onNext returns null or an out-of-range
 * index, or when pause has cleared isRunning. onFinish fires only when the loop ends without a
 * pause.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableFloatStateOf

const val END_PROGRESS_VALUE = 1f
const val START_PROGRESS_VALUE = 0f

class PagerAutoScroll(
    private val pagerState: PagerState,
    private val durationMs: (page: Int) -> Long = { 5000L },
    private val onFinish: (() -> Unit)? = null,
    private val onNext: (currentPage: Int) -> Int? = { currentPage ->
        val next = currentPage + 1
        if (next < pagerState.pageCount && pagerState.canScrollForward) next else null
    }
) {
    // Written by ProgressAnimation and read through progress, so composables reading progress
    // observe each change.
    private val progressState = mutableFloatStateOf(0f)

    private val progressAnimation = ProgressAnimation(progressState)
    val progress: Float
        get() = progressState.floatValue
    private val mutatorMutex = MutatorMutex()

    var isRunning: Boolean = false
        private set

    suspend fun pause() {
        isRunning = false
        progressAnimation.pause()
    }

    suspend fun reset() {
        progressAnimation.snapTo(START_PROGRESS_VALUE)
    }

    suspend fun resume() {
        start(pagerState.currentPage)
    }

    suspend fun snapTo(value: Float) {
        progressAnimation.snapTo(value)
    }

    suspend fun start(currentPageIndex: Int) {
        mutatorMutex.mutate {
            // Clamps the requested index: with 5 pages, 7 becomes 4; with 0 pages the bound -1 is
            // raised to 0, giving page 0.
            var page = currentPageIndex.coerceIn(0, (pagerState.pageCount - 1).coerceAtLeast(0))

            try {
                isRunning = true

                // Seek to the starting page if current page is different
                if (page != pagerState.currentPage) {
                    progressAnimation.snapTo(START_PROGRESS_VALUE)
                    try {
                        // A failed scroll is swallowed, and the loop keeps running on the
                        // requested index.
                        pagerState.animateScrollToPage(page)
                    } catch (_: Exception) {
                        // ignore
                    }
                }

                // Start auto-scroll sequence
                while (true) {
                    val duration = durationMs(page)
                    // A duration of zero or less skips the animation and fills progress
                    // immediately.
                    if (duration > 0L) {
                        progressAnimation.start(
                            duration = duration,
                            start = START_PROGRESS_VALUE,
                            end = END_PROGRESS_VALUE
                        )
                    } else {
                        progressAnimation.snapTo(END_PROGRESS_VALUE)
                    }

                    // Passes the pager's actual page, not the loop's own page, so a manual swipe
                    // changes where the sequence continues.
                    val nextPage = onNext(pagerState.currentPage) ?: break
                    if (nextPage !in 0 until pagerState.pageCount || !isRunning) break

                    page = nextPage
                    if (page != pagerState.currentPage) {
                        progressAnimation.snapTo(START_PROGRESS_VALUE)
                        try {
                            pagerState.animateScrollToPage(page)
                        } catch (_: Exception) {
                            // ignore
                        }
                    }
                }

                // Skipped after a pause, so onFinish marks natural completion only.
                if (isRunning) {
                    onFinish?.invoke()
                    isRunning = false
                }
            } finally {
                // Also runs when a newer mutate call cancels this loop, so the flag never stays
                // set.
                isRunning = false
            }
        }
    }
}
