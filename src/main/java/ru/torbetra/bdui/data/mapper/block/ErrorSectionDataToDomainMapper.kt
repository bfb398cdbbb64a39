/*
 * Converts an error block from the API response into the domain Block.Error, handing text, icon,
 * colour and button conversion to injected mappers. Each optional response field stays null when
 * it is absent, and the mapper keeps no state between calls.
 */
package ru.torbetra.bdui.data.mapper.block

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import javax.inject.Inject

class ErrorSectionDataToDomainMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val buttonMapper: ButtonMapper,
    private val themeMapper: ThemeMapper
) {
    fun map(response: BlockResponse.ErrorResponse): Block.Error {
        return Block.Error(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            coloredTitle = response.title?.let(coloredTextMapper::map),
            coloredSubtitle = response.subtitle?.let(coloredTextMapper::map),
            icon = response.icon?.let(themeMapper::mapImageUrl),
            buttons = response.buttons?.map(buttonMapper::map)?.toNonEmptyListOrNull(),
            background = response.background?.let { bg ->
                Background(
                    color = themeMapper.mapColor(bg.color),
                    patternUrl = bg.pattern?.let(themeMapper::mapUrl)
                )
            }
        )
    }
}
