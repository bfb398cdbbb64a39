/*
 * Builds the stories UI model from a Stories block, adding the area name from the injected
 * BduiAreaConfig and the caller's area UUID, which may be null.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.StoriesUiModel
import ru.torbetra.bdui.solution.BduiAreaConfig

class StoriesMapper @Inject constructor(
    private val areaConfig: BduiAreaConfig,
) {
    fun map(
        stories: Block.Stories,
        areaUUID: UUID?,
    ): StoriesUiModel = StoriesUiModel(
        uuidElement = stories.uuidElement,
        areaName = areaConfig.areaName.value,
        uuid = stories.uuid,
        areaUuid = areaUUID,
        feed = stories.feed,
    )
}
