/*
 * Advances a story slide's progress bar over time and reports when the slide finishes. Each
 * pageIndex change replaces the previous ticking flow; while canProgressRun is true, progress
 * rises by a fixed step per tick until it reaches one, then onSlideProgressFinished gets the
 * current page index.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import ru.torbetra.kite.paginationbar.PaginationBar
import ru.torbetra.kite.paginationbar.PaginationBarColor
import ru.torbetra.kite.paginationbar.PaginationBarState

private const val TICK_DURATION = 20L
private const val MAX_PROGRESS = 1f

@Composable
fun StoryProgressBar(
    paginationBarState: PaginationBarState,
    slidesAutoSwitchDuration: Int?,
    canProgressRun: () -> Boolean,
    onSlideProgressFinished: (Int) -> Unit,
    modifier: Modifier = Modifier,
    showPaginationBar: Boolean = true
) {
    LaunchedEffect(key1 = paginationBarState) {
        snapshotFlow { paginationBarState.pageIndex }.flatMapLatest { pageIndex ->
            if (slidesAutoSwitchDuration == null) {
                // Without an auto-switch duration the bar is set full at once and no finish
                // callback fires.
                return@flatMapLatest flowOf(MAX_PROGRESS)
            }
            // Integer division: a 5000 ms duration gives 250 ticks, so each 20 ms tick adds 0.004.
            val checksNumber = (slidesAutoSwitchDuration / TICK_DURATION)
            val delta = (MAX_PROGRESS / checksNumber.toFloat())
            return@flatMapLatest snapshotFlow {
                canProgressRun()
            }.flatMapLatest {
                // When running is blocked, the active ticker is cancelled; progress is kept, so
                // ticking resumes from it later.
                if (!it) {
                    return@flatMapLatest emptyFlow()
                }

                return@flatMapLatest flow {
                    while (true) {
                        if (paginationBarState.progress >= MAX_PROGRESS) {
                            onSlideProgressFinished(paginationBarState.pageIndex)
                            return@flow
                        }
                        emit(paginationBarState.progress + delta)
                        delay(TICK_DURATION)
                    }
                }
            }
        }.collectLatest {
            // Each emitted value is written back, so the next tick reads it.
            paginationBarState.progress = it
        }
    }

    if (showPaginationBar) {
        PaginationBar(
            state = paginationBarState,
            modifier = modifier,
            color = PaginationBarColor.Static
        )
    }
}
