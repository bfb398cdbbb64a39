/*
 * Commands for the pager UI: close, jump to a slide or a story, set the progress value for a given
 * story, or open the suggester with a config.
 */
package ru.torbetra.story.presentation.details.model

import ru.torbetra.new_suggest.domain.model.NewSuggestConfig

internal sealed interface StoriesPagerUiEffect {
    data object Close : StoriesPagerUiEffect

    @JvmInline
    value class ToSlide(val slideIndex: Int) : StoriesPagerUiEffect

    @JvmInline
    value class ToStory(val storyIndex: Int) : StoriesPagerUiEffect

    data class SetProgress(val value: Float, val storyIndex: Int) : StoriesPagerUiEffect

    data class OpenSuggester(val config: NewSuggestConfig) : StoriesPagerUiEffect
}
