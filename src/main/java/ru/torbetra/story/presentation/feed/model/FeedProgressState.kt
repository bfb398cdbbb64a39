/*
 * States of the stories feed screen, where only Success carries the preview list to show.
 */
package ru.torbetra.story.presentation.feed.model

sealed interface FeedProgressState {

    data object Empty : FeedProgressState

    data object Loading : FeedProgressState

    data object Error : FeedProgressState

    data class Success(val previews: List<StoryPreviewUiModel>) : FeedProgressState
}
