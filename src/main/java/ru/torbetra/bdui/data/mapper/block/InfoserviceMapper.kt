/*
 * Maps an infoservice response to Block.Infoservice by copying only its two identifiers, with no
 * dependencies.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import javax.inject.Inject

class InfoserviceMapper @Inject constructor(
) {

    fun map(response: BlockResponse.InfoserviceResponse): Block.Infoservice {
        return Block.Infoservice(
            uuid = response.uuid,
            uuidElement = response.uuidElement
        )
    }
}
