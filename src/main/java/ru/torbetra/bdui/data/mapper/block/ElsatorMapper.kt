/*
 * Converts an ad block response into its domain block, copying the uuid, element uuid, ad unit id,
 * height and width one to one, with no checks or defaults.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block

class ElsatorMapper @Inject constructor() {
    fun map(
        response: BlockResponse.ElsatorResponse,
    ): Block.Elsator = Block.Elsator(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        adUnitId = response.adUnitId,
        height = response.height,
        width = response.width,
    )
}
