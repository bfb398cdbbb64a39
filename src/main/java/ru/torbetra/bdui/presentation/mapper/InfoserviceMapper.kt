/*
 * Maps an infoservice block to its UI model. It adds the caller's optional area uuid and the area
 * name, which is read from the injected BduiAreaConfig on each call.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.solution.BduiAreaConfig

class InfoserviceMapper @Inject constructor(
    private val areaConfig: BduiAreaConfig,
) {
    fun map(
        infoservice: Block.Infoservice,
        areaUUID: UUID?,
    ) = InfoserviceUiModel(
        areaUuid = areaUUID,
        areaName = areaConfig.areaName.value,
        uuidElement = infoservice.uuidElement,
        uuid = infoservice.uuid,
    )
}
