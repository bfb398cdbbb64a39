/*
 * Holds Compose state for one story on the details screen: its view state, the reasons its
 * progress is paused, the slide pager and a pagination bar built from that pager. Holder carries
 * the ids and the slide count and indices in parcelable form. Reads of these fields are
 * observable, so changes trigger recomposition.
 */
package ru.torbetra.story.presentation.details.ui

import android.os.Parcelable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateSetOf
import kotlinx.parcelize.Parcelize
import ru.torbetra.kite.paginationbar.PaginationBarState
import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.StoryProgressPauseReason
import ru.torbetra.story.presentation.details.model.StoryViewState

/**
 * Equality and hashCode use only storyId and storyIndex, so the mutable fields in the body are
 * ignored.
 */
data class StoryScreenState(
    val storyId: String,
    val storyIndex: Int
) {
    @Parcelize
    data class Holder(
        val storyId: String,
        val storyIndex: Int,
        val slidesCount: Int,
        val slideIndex: Int,
        val startSlideIndex: Int
    ) : Parcelable

    var storyState by mutableStateOf<StoryViewState>(StoryViewState.Empty(storyId, storyIndex))
    /**
     * Being a set, adding the same reason twice is undone by a single removal.
     */
    val storyProgressPauseReasons = mutableStateSetOf<StoryProgressPauseReason>()
    /**
     * Starts with zero pages, and the bar below reads this initial pager, so it begins with count
     * 0 and page 0.
     */
    var slidesPagerState: PagerState by mutableStateOf(PagerState(0) { 0 })
    var paginationBarState: PaginationBarState by mutableStateOf(
        PaginationBarState(
            slidesPagerState.pageCount,
            slidesPagerState.currentPage,
            0f
        )
    )

    /**
     * Uses targetPage, so during a swipe from slide 1 to slide 2 it already reports 2 while
     * currentSlideIndex may still report 1.
     */
    val contentPosition get() = ContentPosition(storyIndex, this.slidesPagerState.targetPage)
    val currentSlideIndex: Int get() = this.slidesPagerState.currentPage
}
