/*
 * Turns a transport selection block response into Block.TransportSelection, or returns null as
 * soon as any required field is missing or unusable.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.transport_selection.contract.PlaceId
import ru.torbetra.transport_selection.contract.TransportSelectionUiType

class TransportSelectionMapper @Inject constructor() {

    fun map(response: BlockResponse.TransportSelectionResponse): Block.TransportSelection? {
        // Both UNKNOWN and the null it maps to end the mapping with null, so only
        // STANDARD_CAROUSEL yields a block.
        val uiType = when (response.type) {
            BlockResponse.TransportSelectionResponse.TransportSelectionTypeApiModel.STANDARD_CAROUSEL ->
                TransportSelectionUiType.StandardCarousel
            BlockResponse.TransportSelectionResponse.TransportSelectionTypeApiModel.UNKNOWN -> null
        } ?: return null

        // A null, empty or whitespace-only placeId, such as " ", rejects the whole block. The page
        // check below follows the same rule.
        val placeId = response.placeId
            ?.takeIf { it.isNotBlank() }
            ?: return null

        val page = response.page
            ?.takeIf { it.isNotBlank() }
            ?: return null

        // hasDashedBorder has no default, so a response that omits it drops the block.
        val hasDashedBorder = response.hasDashedBorder ?: return null

        return Block.TransportSelection(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            placeId = PlaceId(placeId),
            page = page,
            hasDashedBorder = hasDashedBorder,
            uiType = uiType,
        )
    }
}
