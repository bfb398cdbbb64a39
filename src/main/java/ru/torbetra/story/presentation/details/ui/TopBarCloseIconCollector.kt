/*
 * Recolors the top bar close icon as slides change: each emitted index selects a slide of the
 * story, and that slide's cross colors are resolved through the context and written into two
 * Compose states.
 */
package ru.torbetra.story.presentation.details.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel

internal class TopBarCloseIconCollector(
    private val story: StoryUiModel,
    private val context: Context,
    private val closeIconBackgroundColor: MutableState<Color>,
    private val closeIconTintColor: MutableState<Color>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Indices outside the slide list are ignored, so the previous colors stay in place.
        val slide: StorySlideUiModel = story.slides.getOrNull(value) ?: return
        closeIconBackgroundColor.value = Color(context.resolve(slide.cross.backgroundColor))
        closeIconTintColor.value = Color(context.resolve(slide.cross.tintColor))
    }
}
