/*
 * Test tag strings attached to suggestion screen elements so UI tests can find them.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

object SuggestTestTag {
    const val LOCATION_ITEM = "SuggestTestTag:locationItem"
    const val INPUT = "SuggestTestTag:input"
    const val ITEM = "SuggestTestTag:item"
    const val LOADER = "SuggestTestTag:loader"
    const val NO_LOCATION_ITEM = "SuggestTestTag:noLocationItem"
}
