/*
 * Copies the two identifiers, the ad unit id and the height of an AdFox domain block one to one
 * into its UI model, with no conversion or defaults.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.AdFoxUiModel

class AdFoxMapper @Inject constructor() {

    fun map(block: Block.AdFox): AdFoxUiModel {
        return AdFoxUiModel(
            uuid = block.uuid,
            uuidElement = block.uuidElement,
            adUnitId = block.adUnitId,
            height = block.height,
        )
    }
}
