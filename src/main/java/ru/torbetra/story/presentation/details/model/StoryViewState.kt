/*
 * Models the screen state of one story as a closed set of variants: loading, success, empty, error
 * and not found. Only Success carries the story content and a nullable starting slide index.
 */
package ru.torbetra.story.presentation.details.model

import ru.torbetra.story.presentation.details.model.item.StoryUiModel

sealed interface StoryViewState {

    /**
     * Every state carries storyId and storyIndex, so a consumer can read which story it belongs to
     * without matching on the subtype.
     */
    val storyId: String
    val storyIndex: Int

    data class Loading(
        override val storyId: String,
        override val storyIndex: Int,
    ) : StoryViewState

    data class Success(
        override val storyId: String,
        override val storyIndex: Int,
        val story: StoryUiModel,
        val startSlideIndex: Int?,
    ) : StoryViewState

    data class Empty(
        override val storyId: String,
        override val storyIndex: Int,
    ) : StoryViewState

    data class Error(
        override val storyId: String,
        override val storyIndex: Int,
    ) : StoryViewState

    data class NotFound(
        override val storyId: String,
        override val storyIndex: Int,
    ) : StoryViewState

}
