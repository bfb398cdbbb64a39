/*
 * Maps a list of UI items, sending items of type T through ifTrue and every other item through
 * ifElse, which returns it unchanged by default.
 */
package ru.torbetra.bdui.utils

import ru.torbetra.bdui.presentation.models.ItemUiModel

internal inline fun <reified T : ItemUiModel> List<ItemUiModel>.mapInstance(
    ifTrue: (T) -> ItemUiModel,
    ifElse: (ItemUiModel) -> ItemUiModel = { it }
): List<ItemUiModel> {
    return map { item -> if (item is T) ifTrue(item) else ifElse(item) }
}
