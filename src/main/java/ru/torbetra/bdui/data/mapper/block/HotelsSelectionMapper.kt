/*
 * Maps a hotels selection response into Block.HotelsSelection, wrapping placeId in PlaceId and
 * translating the API layout type into a UI type. The result is nullable because an unknown type
 * drops the whole block.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.api.models.block.BlockResponse.HotelsSelectionResponse.HotelsSelectionTypeApiModel
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType
import ru.torbetra.hotels_selection.contract.PlaceId
import javax.inject.Inject

class HotelsSelectionMapper @Inject constructor() {
    fun map(response: BlockResponse.HotelsSelectionResponse): Block.HotelsSelection? {
        // uiType is evaluated while the arguments are built, so the UNKNOWN branch's return leaves
        // map before any Block.HotelsSelection is created.
        return Block.HotelsSelection(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            placeId = PlaceId(response.placeId),
            uiType = when (response.type) {
                // Unknown selection types are not shown
                HotelsSelectionTypeApiModel.UNKNOWN -> return null
                // The when has no else branch, so a new HotelsSelectionTypeApiModel constant stops
                // compilation until it is mapped here; TinyCarousel is constructed on each call,
                // while the other types are used as they are.
                HotelsSelectionTypeApiModel.TINY_CAROUSEL -> HotelsSelectionUiType.TinyCarousel()
                HotelsSelectionTypeApiModel.COMPACT_CAROUSEL -> HotelsSelectionUiType.CompactCarousel
                HotelsSelectionTypeApiModel.STANDARD_CAROUSEL -> HotelsSelectionUiType.StandardCarousel
                HotelsSelectionTypeApiModel.EXTENDED_INFO_CAROUSEL -> HotelsSelectionUiType.ExtendedInfoCarousel
                HotelsSelectionTypeApiModel.TIGHT_VERTICAL_GRID_TWO_COLUMNS -> HotelsSelectionUiType.TightVerticalGridTwoColumns
            },
            page = response.page,
        )
    }
}
