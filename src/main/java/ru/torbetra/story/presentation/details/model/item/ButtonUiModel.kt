/*
 * Describes one story button: its text, an optional icon name, a light or dark style, and the
 * action that a tap triggers.
 */
package ru.torbetra.story.presentation.details.model.item

import androidx.compose.runtime.Stable

@Stable
data class ButtonUiModel(
    val text: String,
    val action: Action,
    val icon: String?,
    val style: Style,
) {

    /**
     * A sealed set of actions, so a when over Action can be exhaustive without an else branch.
     */
    sealed interface Action {
        @JvmInline
        value class NavigateToSlide(val targetSlideId: String) : Action
        data object NextStory : Action
        data object NextSlide : Action
        data class Deeplink(val url: String, val linkType: String) : Action
        data object Close : Action
        data object Suggester : Action
    }

    enum class Style {
        LIGHT, DARK
    }
}
