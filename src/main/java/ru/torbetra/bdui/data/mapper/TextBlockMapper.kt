/*
 * Copies a text block response's ids into Block.TextBlock and wraps the response data's elements
 * in TextBlockData unchanged, with no per-element conversion.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block

class TextBlockMapper @Inject constructor() {

    fun map(response: BlockResponse.TextBlockResponse) =
        Block.TextBlock(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            data = Block.TextBlock.TextBlockData(response.dataResponse.elements)

        )

}
