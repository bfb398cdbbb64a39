/*
 * Holds the data for one transport-selection block: two identifiers, a place id, a page string, a
 * dashed-border flag and a UI type.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.transport_selection.contract.PlaceId
import ru.torbetra.transport_selection.contract.TransportSelectionUiType

data class TransportSelectionUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val placeId: PlaceId,
    val page: String,
    val hasDashedBorder: Boolean,
    val uiType: TransportSelectionUiType,
) : BlockUiModel
