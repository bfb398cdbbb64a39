/*
 * Carries a hotels selection block's place, display type and nullable page, with separate uuids
 * for the block and its element.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId

data class HotelsSelectionUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val placeId: PlaceId,
    val uiType: HotelsSelectionUiType,
    val page: String?,
) : BlockUiModel
