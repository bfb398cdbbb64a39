/*
 * Maps a juicy offers suggest response to Block.SuggestField, carrying over only uuid and
 * uuidElement; the domain type name differs from the response name.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import javax.inject.Inject

class JuicyOffersSuggestMapper @Inject constructor() {
    fun map(response: BlockResponse.JuicyOffersSuggestResponse): Block.SuggestField {
        return Block.SuggestField(uuid = response.uuid, uuidElement = response.uuidElement)
    }
}
