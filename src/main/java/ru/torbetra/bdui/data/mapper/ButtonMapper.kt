/*
 * Builds the two domain button shapes: a full ButtonBlock from a block response and a lighter
 * Button atom. Both hand actions to ActionMapper, and only the atom routes text, icon and colors
 * through ColoredTextMapper and ThemeMapper.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.ButtonResponse
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.Button

class ButtonMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val themeMapper: ThemeMapper,
) {
    fun map(response: BlockResponse.ButtonBlockResponse): Block.ButtonBlock {
        return Block.ButtonBlock(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            data = response.dataResponse.run {
                // Style, size, label and the addons are copied as received, without theme lookup,
                // and only the optional action is converted.
                Block.ButtonBlock.ButtonBlockData(
                    style = style,
                    disabled = disabled,
                    size = size,
                    label = label,
                    leadingAddon = leadingAddon,
                    trailingAddon = trailingAddon,
                    action = action?.let { actionMapper.map(it) },
                )
            },
        )
    }

    fun map(response: ButtonResponse): Button {
        // fillColor is always passed to ThemeMapper, whereas borderColor, icon and colored text
        // are mapped only when present and otherwise stay null.
        return Button(
            uuidElement = response.uuidElement,
            coloredText = response.coloredText?.let { coloredTextMapper.map(it) },
            action = response.action?.let { actionMapper.map(it) },
            icon = response.icon?.let { icon -> themeMapper.mapImageUrl(icon) },
            fillColor = themeMapper.mapColor(response.fillColor),
            borderColor = response.borderColor?.let { themeMapper.mapColor(it) },
        )
    }
}
