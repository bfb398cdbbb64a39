/*
 * Converts a modal block response into the domain Block.Modal, but only when the visibility cache
 * says the block may be shown in the given area. The response's cache settings become a single
 * DismissedContentCache. That object is used for the visibility check and is also stored in the
 * result, so both see the same ttl and uuid. Colors, images and texts go through the theme and
 * text mappers, while buttons and legal info go through their own mappers.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.ColoredText

class ModalMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
    private val buttonMapper: ButtonMapper,
    private val blockVisibilityCache: BlockVisibilityCache,
    private val legalInfoMapper: LegalInfoMapper,
    private val themeMapper: ThemeMapper,
) {
    /**
     * A null result means the block is hidden for this area. When it is visible, every optional
     * part that is absent from the response stays null in the result, apart from the content list
     * and the duration.
     */
    fun map(response: BlockResponse.ModalResponse, areaName: AreaName): Block.Modal? {
        // This is null when the response has no cache section, and isBlockVisible then receives
        // null as its cache.
        val cache = response.cache?.let { DismissedContentCache(ttlMs = it.ttlMs, cacheUuid = it.uuid) }
        val isVisible = blockVisibilityCache.isBlockVisible(
            blockUuid = response.uuid,
            areaName = areaName,
            cache = cache,
        )
        if (!isVisible) return null
        return Block.Modal(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            background = Background(
                color = themeMapper.mapColor(response.background.color),
                patternUrl = response.background.pattern?.let { themeMapper.mapUrl(it) },
            ),
            title = response.title?.let { coloredTextMapper.map(it) },
            image = response.image?.let { themeMapper.mapImageUrl(it) },
            content = (response.list ?: emptyList())
                .map { item ->
                    Block.Modal.ModalContentItem(
                        text = ColoredText(
                            text = item.text,
                            color = themeMapper.mapColor(item.color),
                        ),
                        icon = themeMapper.mapImageUrl(item.icon),
                    )
                },
            buttons = response.buttons.map { buttonMapper.map(it) },
            impressionDurationMs = response.impressionDurationMs ?: 0,
            cache = cache,
            legalInfo = legalInfoMapper.map(response.legalInfo, response.legalInfoColor),
            advertisingData = response.advertisingData?.map(),
            badgePosition = response.badgePosition,
        )
    }
}
