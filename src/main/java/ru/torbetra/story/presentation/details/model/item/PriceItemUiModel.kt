/*
 * Immutable data for one price row: an optional icon and primary and secondary label/value texts,
 * each of which may be null.
 */
package ru.torbetra.story.presentation.details.model.item

import ru.torbetra.story.presentation.model.ContentTextUiModel

data class PriceItemUiModel(
    val icon: IconUiModel?,
    val label: ContentTextUiModel?,
    val value: ContentTextUiModel?,
    val secondaryLabel: ContentTextUiModel?,
    val secondaryValue: ContentTextUiModel?,
)
