/*
 * Block model that pairs a geo id, which may be null, with a UI type that is always required.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteGeoId
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteUiType

data class AviaLastMinuteUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val geoId: AviaLastMinuteGeoId?,
    val uiType: AviaLastMinuteUiType,
) : BlockUiModel
