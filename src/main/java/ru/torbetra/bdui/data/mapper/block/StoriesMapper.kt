/*
 * Copies the uuid, element uuid and feed of a stories block response into Block.Stories unchanged,
 * without converting or checking any field.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block

class StoriesMapper @Inject constructor() {

    fun map(response: BlockResponse.StoriesResponse): Block.Stories =
        Block.Stories(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            feed = response.feed,
        )
}
