/*
 * Clears the long-press pause once a press ends, whether the pointer is released or the gesture is
 * cancelled.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import ru.torbetra.story.presentation.details.model.StoryProgressPauseReason

class LongPressPauseRelease(
    private val storyScreenState: StoryScreenState
) {
    suspend operator fun PressGestureScope.invoke(pressOffset: Offset) {
        tryAwaitRelease()
        // This is harmless when no long press happened, since the reason is then absent from the
        // set.
        storyScreenState.storyProgressPauseReasons.remove(StoryProgressPauseReason.StoryLongPress)
    }
}
