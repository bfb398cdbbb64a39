/*
 * Maps two button shapes to UI models: a standalone button block and a button atom embedded in
 * other blocks. The block form copies its data and translates the response size enum into the kite
 * ButtonSize. The atom form sends only its coloured text through ColoredTextMapper. BannerMapper
 * and ErrorBlockMapper call the atom overload.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.atoms.ButtonBlockDataResponse
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.presentation.models.ButtonBlockUiModel
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.kite.button.ButtonSize

class ButtonMapper @Inject constructor(private val coloredTextMapper: ColoredTextMapper) {

    fun map(button: Block.ButtonBlock): ButtonBlockUiModel {
        return ButtonBlockUiModel(
            uuid = button.uuid,
            uuidElement = button.uuidElement,
            data = with(button.data) {
                ButtonBlockUiModel.ButtonBlockDataUiModel(
                    style = style,
                    disabled = disabled,
                    size = when (size) {
                        // The when pairs each size one to one with no else branch, so adding a
                        // value to the response Size enum breaks compilation here until it gets a
                        // matching ButtonSize.
                        ButtonBlockDataResponse.Size._200 -> ButtonSize._200
                        ButtonBlockDataResponse.Size._300 -> ButtonSize._300
                        ButtonBlockDataResponse.Size._400 -> ButtonSize._400
                        ButtonBlockDataResponse.Size._500 -> ButtonSize._500
                        ButtonBlockDataResponse.Size._600 -> ButtonSize._600
                        ButtonBlockDataResponse.Size._700 -> ButtonSize._700
                    },
                    label = label,
                    leadingAddon = leadingAddon,
                    trailingAddon = trailingAddon,
                    action = action,
                )
            },
        )
    }

    /**
     * Text stays null when the atom has no coloured text. Fill and border colours, icon and action
     * pass through unchanged, and only the element uuid is carried over.
     */
    fun map(button: Button): ButtonUiModel {
        return ButtonUiModel(
            uuidElement = button.uuidElement,
            text = button.coloredText?.let(coloredTextMapper::map),
            action = button.action,
            fillColor = button.fillColor,
            icon = button.icon,
            borderColor = button.borderColor,
        )
    }
}
