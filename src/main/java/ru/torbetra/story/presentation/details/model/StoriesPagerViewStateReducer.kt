/*
 * Produces new pager view states from events (a like, an option choice, the start or the result of
 * a story load) and never mutates the state it is given. Slide-level edits go through
 * changeSlideAt, which wraps changeStoryAt. If the state is not Success, or the story at that
 * index is not Success, the input comes back unchanged. Load events match stories by id, and only
 * entries whose ids are in the requested set change; every other entry keeps its state and
 * position in the list.
 */
package ru.torbetra.story.presentation.details.model

import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.error.StoriesListError
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.mapper.StoryUiModelMapper
import ru.torbetra.story.solution.StoryDetailsConfig

object StoriesPagerViewStateReducer {

    /**
     * Swaps one slide of one story for updateSlide's result. A slide index outside the story
     * leaves that story as it was.
     */
    private fun changeSlideAt(
        viewState: StoriesViewState,
        storyIndex: Int,
        slideIndex: Int,
        updateSlide: (StorySlideUiModel) -> StorySlideUiModel,
    ): StoriesViewState {
        return changeStoryAt(viewState, storyIndex) { storyUiModel ->
            val slide = storyUiModel.slides.getOrNull(index = slideIndex) ?: return@changeStoryAt storyUiModel
            val modifiedSlide = updateSlide(slide)

            storyUiModel.copy(
                slides = storyUiModel.slides.toMutableList().apply {
                    // Removing and reinserting at the same index keeps every other slide at its
                    // position in the list.
                    removeAt(slideIndex)
                    add(slideIndex, modifiedSlide)
                }.toImmutableList(),
            )
        }
    }

    /**
     * Rebuilds the list of story states with the updated story at storyIndex. The list length and
     * all other entries stay the same.
     */
    private fun changeStoryAt(
        viewState: StoriesViewState,
        storyIndex: Int,
        updateStory: (StoryUiModel) -> StoryUiModel,
    ): StoriesViewState {
        val successState = viewState as? StoriesViewState.Success ?: return viewState
        // successStateAt uses getOrNull, so an out-of-range index or a Loading, Error or NotFound
        // entry ends here. This also guarantees that the removeAt below is in range.
        val storyState = successState.successStateAt(storyIndex) ?: return viewState
        val modifiedStory = updateStory(storyState.story)
        val modifiedStoriesStates = successState.storiesStates.toMutableList().apply {
            removeAt(storyIndex)
            add(storyIndex, storyState.copy(story = modifiedStory))
        }
        return successState.copy(
            storiesStates = modifiedStoriesStates.toImmutableList(),
        )
    }

    /**
     * Gives the slide to open at first only for the story named in the config. For example, with
     * storyId "a", slideId "s2" and slides [s1, s2], the result is 1. If the slide is absent,
     * indexOfFirst gives -1, which becomes null, and any other story also gets null.
     */
    private fun getFirstSlideIndex(
        storyUiModel: StoryUiModel,
        storyDetailsConfig: StoryDetailsConfig,
    ): Int? {
        return if (storyUiModel.id == storyDetailsConfig.storyId) {
            storyUiModel.slides
                .indexOfFirst { it.id == storyDetailsConfig.slideId }
                .takeIf { it >= 0 }
        } else {
            null
        }
    }

    /**
     * Converts one entry after a successful load. Requested ids become Success or NotFound, and
     * each keeps its storyIndex.
     */
    private fun reduceStoryViewState(
        storyViewState: StoryViewState,
        storiesMap: Map<String, StoryUiModel>,
        storiesIds: Set<String>,
        storyDetailsConfig: StoryDetailsConfig,
    ): StoryViewState {
        // Entries outside the requested set pass through untouched, so a result for some stories
        // does not reset pages still loading or already shown.
        return if (storiesIds.contains(storyViewState.storyId)) {
            val story = storiesMap[storyViewState.storyId]
            if (story != null) {
                StoryViewState.Success(
                    storyId = storyViewState.storyId,
                    storyIndex = storyViewState.storyIndex,
                    story = story,
                    startSlideIndex = getFirstSlideIndex(storyUiModel = story, storyDetailsConfig),
                )
            } else {
                // The story was requested but is missing from the returned list.
                StoryViewState.NotFound(
                    storyId = storyViewState.storyId,
                    storyIndex = storyViewState.storyIndex,
                )
            }
        } else {
            storyViewState
        }
    }

    /**
     * Sets isLiked only when the entry at storyPosition is Success. A non-Success entry or an
     * out-of-range position returns a copy with identical entries.
     */
    fun reduceOnLike(
        viewState: StoriesViewState.Success,
        contentPosition: ContentPosition,
        isLiked: Boolean,
    ): StoriesViewState.Success {
        val isLikedUpdatedStoriesStates = viewState.storiesStates
            .mapIndexed { index, storyViewState ->
                if (index == contentPosition.storyPosition && storyViewState is StoryViewState.Success) {
                    storyViewState.copy(
                        story = storyViewState.story.copy(
                            isLiked = isLiked,
                        ),
                    )
                } else {
                    storyViewState
                }
            }

        return viewState.copy(
            storiesStates = isLikedUpdatedStoriesStates.toImmutableList(),
        )
    }

    /**
     * Sets isSelected on one option of one slot of the slide at contentPosition. Only that
     * option's flag changes, and the other options keep their current flags.
     */
    fun reduceOnOptionSelected(
        viewState: StoriesViewState,
        isSelected: Boolean,
        slotIndex: Int,
        optionIndex: Int,
        contentPosition: ContentPosition,
    ): StoriesViewState {
        return changeSlideAt(
            viewState,
            storyIndex = contentPosition.storyPosition,
            slideIndex = contentPosition.slidePosition,
        ) { slideUiModel ->
            val modifiedSlots = (slideUiModel.slots.getOrNull(slotIndex) as? SlotUiModel.ChoiceOptions)
                ?.run {
                    // optionIndex must lie within options, because this lookup is not guarded the
                    // way the slot lookup is.
                    val selectedOption = options[optionIndex]

                    val modifiedSlotOption = copy(
                        options = options.toMutableList()
                            .apply {
                                removeAt(optionIndex)
                                add(
                                    optionIndex,
                                    selectedOption.copy(isSelected = isSelected)
                                )
                            }
                            .toImmutableList(),
                    )

                    slideUiModel.slots
                        .toMutableList()
                        .apply {
                            removeAt(slotIndex)
                            add(slotIndex, modifiedSlotOption)
                        }
                        .toImmutableList()
                }

            return@changeSlideAt modifiedSlots?.let { slideUiModel.copy(slots = modifiedSlots) } ?: slideUiModel
        }
    }

    /**
     * Marks each requested story as Loading and keeps its id and index, so the pager keeps its
     * page count while data is fetched.
     */
    fun reduceOnStoriesStartLoading(
        viewState: StoriesViewState.Success,
        storiesIds: Set<String>,
    ): StoriesViewState.Success {
        val updatedStoriesStates = immutableListBuilder<StoryViewState>()
            .also { stories ->
                viewState.storiesStates.forEach { storyState ->
                    if (storiesIds.contains(storyState.storyId)) {
                        stories.add(StoryViewState.Loading(storyState.storyId, storyState.storyIndex))
                    } else {
                        stories.add(storyState)
                    }
                }
            }
            .build()

        return viewState.copy(
            storiesStates = updatedStoriesStates,
        )
    }

    /**
     * Left carries the loaded stories and Right carries a StoriesListError. Either way, only
     * entries whose ids are in storiesIds are replaced.
     */
    fun reduceOnStoriesUpdated(
        viewState: StoriesViewState.Success,
        storiesResult: Either<List<Story>, StoriesListError>,
        storiesIds: Set<String>,
        storyDetailsConfig: StoryDetailsConfig,
    ): StoriesViewState.Success {
        return when (storiesResult) {
            is Either.Left -> viewState.copy(
                storiesStates = storiesResult.value
                    .map(StoryUiModelMapper::map)
                    .associateBy(StoryUiModel::id)
                    .let { storiesMap ->
                        viewState.storiesStates.fold(immutableListBuilder<StoryViewState>()) { storiesStatesBuilder, storyState ->
                            storiesStatesBuilder.apply {
                                // The stories are mapped to UI models and keyed by id. With
                                // duplicate ids, associateBy keeps the last one.
                                add(reduceStoryViewState(storyState, storiesMap = storiesMap, storiesIds, storyDetailsConfig))
                            }
                        }
                    }.build(),
            )

            is Either.Right -> viewState.copy(
                storiesStates = viewState.storiesStates.fold(immutableListBuilder<StoryViewState>()) { storiesStatesBuilder, story ->
                    if (storiesIds.contains(story.storyId)) {
                        // On failure, every requested story becomes Error at the same index,
                        // whatever state it had before.
                        storiesStatesBuilder.add(
                            StoryViewState.Error(
                                storyId = story.storyId,
                                storyIndex = story.storyIndex
                            )
                        )
                    } else {
                        storiesStatesBuilder.add(story)
                    }
                    storiesStatesBuilder
                }.build(),
            )
        }
    }
}
