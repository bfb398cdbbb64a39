/*
 * Maps a modal block into a ModalUiModel, converting its nested parts through the injected
 * mappers. Each content item has its optional text run through ColoredTextMapper and keeps its
 * icon. Buttons go one by one through ButtonMapper, and the background color value is wrapped in
 * PlainColor. Title and legal info are mapped only when present, the badge position becomes
 * commercialBadgePosition, and isDark comes from BduiSolutionConfig.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.ModalUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.foundation.presentation.model.PlainColor

class ModalMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val buttonMapper: ButtonMapper,
    private val badgePositionMapper: BadgePositionMapper,
    private val config: BduiSolutionConfig,
) {
    private fun mapItem(item: Block.Modal.ModalContentItem) = ModalUiModel.ModalContentItemUiModel(
        text = item.text?.let(coloredTextMapper::map),
        icon = item.icon,
    )

    fun map(block: Block.Modal) = ModalUiModel(
        uuid = block.uuid,
        uuidElement = block.uuidElement,
        background = PlainColor(block.background.color.value),
        title = block.title?.let(coloredTextMapper::map),
        image = block.image,
        content = block.content.map(::mapItem),
        buttons = block.buttons.map(buttonMapper::map),
        impressionDurationMs = block.impressionDurationMs,
        cache = block.cache,
        advertisingData = block.advertisingData,
        legalInfo = block.legalInfo?.let(coloredTextMapper::map),
        commercialBadgePosition = badgePositionMapper.map(block.badgePosition),
        isDark = config.isDark,
    )
}
