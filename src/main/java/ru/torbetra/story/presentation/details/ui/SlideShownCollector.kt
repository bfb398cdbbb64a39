/*
 * Turns emitted slide indices into SlideShown actions, but only for the story whose index equals
 * the one currently selected, so states of other stories stay silent.
 */
package ru.torbetra.story.presentation.details.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.SlideAction

class SlideShownCollector(
    private val storyScreenState: StoryScreenState,
    private val getCurrentStoryIndex: () -> Int,
    private val onAction: (SlideAction) -> Unit
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Example: the state for story 2 receiving slide 4 while story 3 is current drops the
        // value; once story 2 is current it reports position (2, 4).
        if (storyScreenState.storyIndex == getCurrentStoryIndex()) {
            onAction.invoke(
                SlideAction.SlideShown(
                    contentPosition = ContentPosition(
                        storyPosition = storyScreenState.storyIndex,
                        slidePosition = value
                    )
                )
            )
        }
    }
}
