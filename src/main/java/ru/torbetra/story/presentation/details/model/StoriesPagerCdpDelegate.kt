/*
 * Contract for keeping the selected choice values and the position to return to after the
 * suggester, saving those choices to CDP, and reacting to suggester output.
 */
package ru.torbetra.story.presentation.details.model

import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput

internal interface StoriesPagerCdpDelegate {
    fun getSelectedChoiceValues(): List<String>

    fun setContentPositionBeforeOpeningSuggester(position: ContentPosition)

    fun getContentPositionBeforeOpeningSuggester(): ContentPosition?

    /** Сохранение выбранных направлений в CDP из [selectedChoiceValues]. */
    suspend fun saveTransportTypesToCdp(isCurrentStoryCdpDump: Boolean)

    /**
     * The callback receives the position to move to; when and whether it is called is up to the
     * implementation.
     */
    suspend fun handleNewSuggestOutput(
        output: NewSuggestSolutionOutput,
        isCurrentStoryCdpDump: Boolean,
        onNavigateToNextSlide: (nextSlidePosition: ContentPosition) -> Unit,
    )

    /** Добавление выбранного направления в [selectedChoiceValues]. */
    fun addSelectedChoiceValue(value: String)

    /** Удаление выбранного направления из [selectedChoiceValues]. */
    fun removeSelectedChoiceValue(value: String)

    fun clearSelectedChoiceValues()

    fun clearBeforeOpeningSuggesterContentPosition()
}
