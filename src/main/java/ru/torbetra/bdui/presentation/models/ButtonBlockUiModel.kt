/*
 * Presentation model for a button block: the outer class adds a block uuid for BlockUiModel and a
 * separate element uuid around the nested button data.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.kite.button.ButtonSize

data class ButtonBlockUiModel(
    override val uuid: UUID,
    val uuidElement: UUID,
    val data: ButtonBlockDataUiModel
) : BlockUiModel {

    /**
     * Style, label and addon icons reuse the API response types; disabled defaults to false and
     * action to null, while both addons must be given even if null.
     */
    data class ButtonBlockDataUiModel(
        val style: ButtonBlockDataResponse.Style,
        val disabled: Boolean = false, // Отключить кнопку
        val size: ButtonSize,
        val label: ButtonBlockDataResponse.Label,
        val leadingAddon: ButtonBlockDataResponse.RichIcon?,
        val trailingAddon: ButtonBlockDataResponse.RichIcon?,
        val action: Action? = null,
    )
}
