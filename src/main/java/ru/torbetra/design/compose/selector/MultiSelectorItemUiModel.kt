/*
 * Pairs a visible label and a selected flag with a payload of any type.
 */
package ru.torbetra.design.compose.selector

data class MultiSelectorItemUiModel<T>(
    val text: String,
    val isSelected: Boolean,
    val model: T,
)
