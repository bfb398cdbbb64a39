/*
 * Copies a hotels selection block field for field into its UI model, with no conversion or
 * defaults.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.HotelsSelectionUiModel

class HotelsSelectionMapper @Inject constructor() {

    fun map(selection: Block.HotelsSelection) = HotelsSelectionUiModel(
        uuidElement = selection.uuidElement,
        uuid = selection.uuid,
        placeId = selection.placeId,
        uiType = selection.uiType,
        page = selection.page,
    )
}
