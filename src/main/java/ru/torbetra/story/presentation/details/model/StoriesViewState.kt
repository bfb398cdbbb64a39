/*
 * Models the stories screen as Loading, Error, NotFound or Success, where Success holds one
 * StoryViewState per pager page together with the start index and feed settings. The helper
 * methods read stories out of Success: the require variants throw, and successStateAt returns
 * null.
 */
package ru.torbetra.story.presentation.details.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.story.domain.model.StoriesFeedName
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.solution.StoriesBduiInfo

sealed class StoriesViewState {

    data object Loading: StoriesViewState()

    data object Error: StoriesViewState()

    data class Success(
        val storiesStates: ImmutableList<StoryViewState> = persistentListOf(),
        val startStoryIndex: Int,
        val feed: StoriesFeedName?,
        val storiesBduiInfo: StoriesBduiInfo? = null,
        val storiesAutoSwitch: Boolean = true,
    ): StoriesViewState()

    data object NotFound: StoriesViewState()

    fun requireSlidesAt(storyIndex: Int): List<StorySlideUiModel> = requireStoryAt(storyIndex).slides

    /**
     * Throws IllegalArgumentException when the screen state is not Success.
     */
    fun requireStories(): List<StoryViewState> = requireNotNull((this as? Success)?.storiesStates)

    /**
     * Throws IllegalArgumentException when the screen state is not Success, when storyIndex is out
     * of range, or when that story's entry is not Success.
     */
    fun requireStoryAt(storyIndex: Int): StoryUiModel = (this as? Success)
        ?.run { storiesStates.getOrNull(storyIndex) }
        .let { storyViewState -> storyViewState as? StoryViewState.Success }
        .let { requireNotNull(it) }
        .story

    /**
     * Non-throwing form of requireStoryAt, which changeStoryAt relies on to skip missing or
     * non-loaded stories.
     */
    fun successStateAt(storyIndex: Int): StoryViewState.Success? = (this as? Success)
        ?.run { storiesStates.getOrNull(storyIndex) }
        .let { storyViewState -> storyViewState as? StoryViewState.Success }
}
