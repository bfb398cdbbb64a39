/*
 * Copies a transport-selection block into its UI model field by field, passing every value through
 * unchanged.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.TransportSelectionUiModel

class TransportSelectionMapper @Inject constructor() {

    /**
     * with(selection) makes the block the receiver, so each argument name resolves to the block's
     * own property of that name.
     */
    fun map(selection: Block.TransportSelection): TransportSelectionUiModel = with(selection) {
        TransportSelectionUiModel(
            uuid = uuid,
            uuidElement = uuidElement,
            placeId = placeId,
            uiType = uiType,
            page = page,
            hasDashedBorder = hasDashedBorder,
        )
    }
}
