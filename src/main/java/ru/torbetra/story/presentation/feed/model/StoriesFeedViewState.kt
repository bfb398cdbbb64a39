/*
 * Immutable screen state wrapping the feed's progress, with Empty as the starting value.
 */
package ru.torbetra.story.presentation.feed.model

internal data class StoriesFeedViewState(
    val progressState: FeedProgressState,
) {

    companion object {

        val Empty = StoriesFeedViewState(
            progressState = FeedProgressState.Empty,
        )
    }
}
