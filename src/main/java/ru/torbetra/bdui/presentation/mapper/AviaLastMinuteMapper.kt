/*
 * Turns an AviaLastMinute domain block into its UI model by copying the two identifiers, the geo
 * id and the UI type unchanged, with nothing derived or defaulted.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.AviaLastMinuteUiModel

class AviaLastMinuteMapper @Inject constructor() {

    fun map(aviaLastMinute: Block.AviaLastMinute): AviaLastMinuteUiModel {
        return AviaLastMinuteUiModel(
            uuid = aviaLastMinute.uuid,
            uuidElement = aviaLastMinute.uuidElement,
            geoId = aviaLastMinute.geoId,
            uiType = aviaLastMinute.uiType,
        )
    }
}
