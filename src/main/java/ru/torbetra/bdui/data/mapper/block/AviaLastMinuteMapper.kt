/*
 * Turns a last-minute flight response into a domain block by translating the API type into a UI
 * type and wrapping the optional geo id; a response of unknown type yields no block.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteGeoId
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteUiType

class AviaLastMinuteMapper @Inject constructor() {
    fun map(response: BlockResponse.AviaLastMinuteResponse): Block.AviaLastMinute? {
        val type = when (response.type) {
            BlockResponse.AviaLastMinuteResponse.AviaLastMinuteTypeApiModel.MONO_AVIA -> AviaLastMinuteUiType.MONO_AVIA
            BlockResponse.AviaLastMinuteResponse.AviaLastMinuteTypeApiModel.PTT -> AviaLastMinuteUiType.PTT
            // This return leaves the whole method with null, and BlockMapper hands that null on as
            // no block.
            BlockResponse.AviaLastMinuteResponse.AviaLastMinuteTypeApiModel.UNKNOWN -> return null
        }
        // A missing geoId stays null, while a geoId of 213 becomes AviaLastMinuteGeoId(213L)
        // through toLong().
        return Block.AviaLastMinute(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            geoId = response.geoId?.let { AviaLastMinuteGeoId(it.toLong()) },
            uiType = type,
        )
    }
}
