/*
 * Maps a suggest-field block to its UI model by copying only its two identifiers, and needs no
 * injected dependencies.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel

class SuggestFieldMapper @Inject constructor() {

    fun map(block: Block.SuggestField): SuggestFieldUiModel {
        return SuggestFieldUiModel(
            uuidElement = block.uuidElement,
            uuid = block.uuid,
        )
    }
}
