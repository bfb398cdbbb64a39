/*
 * Handles gestures on a story. A long press adds the long-press pause reason, and the end of any
 * press removes it through LongPressPauseRelease. A tap moves to the previous or next slide
 * depending on which half of the width it hit, using a width kept in a mutable int state supplied
 * by the caller.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.StoryProgressPauseReason

class TapGestureHandler(
    private val storyScreenState: StoryScreenState,
    private val onAction: (SlideAction) -> Unit,
    private val widthDelegate: MutableIntState
) : PointerInputEventHandler {

    private val pressRelease = LongPressPauseRelease(storyScreenState)

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = {
                storyScreenState.storyProgressPauseReasons
                    .add(StoryProgressPauseReason.StoryLongPress)
            },
            onPress = { with(pressRelease) { invoke(it) } },
            onTap = {
                when (it.x < widthDelegate.intValue / 2) {
                    // Example: with width 1080 the split is 540, so a tap at x 539.9 goes back and
                    // one at 540 goes forward; with width 0 every tap goes forward.
                    true -> onAction.invoke(SlideAction.PreviousSlideClicked(storyScreenState.contentPosition))
                    false -> onAction.invoke(SlideAction.NextSlideClicked(storyScreenState.contentPosition))
                }
            })
    }
}
