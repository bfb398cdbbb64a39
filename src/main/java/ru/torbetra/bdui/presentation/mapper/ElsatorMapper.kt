/*
 * Builds the Elsator UI model from the block's ad unit id, height and width. The area name and
 * shimmer colour come from the injected solution config, so those two depend on the screen setup
 * and not on the block.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.ElsatorUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig

class ElsatorMapper @Inject constructor(
    private val config: BduiSolutionConfig
) {

    /**
     * The shimmer colour is null when the config has no shimmer settings, and only the light
     * shimmer shade is read.
     */
    fun map(block: Block.Elsator): ElsatorUiModel {
        return ElsatorUiModel(
            uuid = block.uuid,
            uuidElement = block.uuidElement,
            areaName = config.areaName,
            adUnitId = block.adUnitId,
            height = block.height,
            width = block.width,
            shimmerColor = config.shimmerConfig?.shimmerLight,
        )
    }
}
