/*
 * Converts an ad block response into its domain block by copying the uuid, element uuid, ad unit
 * id and height one to one, with no checks.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block

class AdFoxMapper @Inject constructor() {
    fun map(
        response: BlockResponse.AdFoxResponse,
    ): Block.AdFox = Block.AdFox(
        uuid = response.uuid,
        uuidElement = response.uuidElement,
        adUnitId = response.adUnitId,
        height = response.height,
    )
}
