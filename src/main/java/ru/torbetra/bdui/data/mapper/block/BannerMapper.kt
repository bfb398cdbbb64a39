/*
 * Builds the domain banner from its response, calling sub-mappers for text, buttons, actions,
 * legal info and theme colours and URLs. The display type is resolved first against
 * BlockVisibilityCache, keyed by the banner uuid and the area name. A closable banner that the
 * cache reports as not visible is dropped before any other field is mapped. The optional dismissal
 * cache built from the response serves that visibility check and is also stored on the resulting
 * banner.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class BannerMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val blockVisibilityCache: BlockVisibilityCache,
    private val actionMapper: ActionMapper,
    private val legalInfoMapper: LegalInfoMapper,
    private val themeMapper: ThemeMapper
) {
    /**
     * Returns null only for a closable banner that is not visible; the other two styles always
     * give a display type. blockCache defaults to null for calls that have no dismissal settings.
     */
    private fun mapDisplayType(
        response: BlockResponse.BannerResponse,
        areaName: AreaName,
        blockCache: DismissedContentCache? = null
    ): Block.Banner.DisplayType? = when (response.displayStyle) {
        BlockResponse.BannerResponse.DisplayStyle.ALWAYS_VISIBLE -> {
            Block.Banner.DisplayType.AlwaysVisible
        }

        // The collapsed flag is read from the cache on each mapping, so a banner recorded there as
        // collapsed for this area comes back collapsed when the block is mapped again.
        BlockResponse.BannerResponse.DisplayStyle.COLLAPSABLE -> {
            Block.Banner.DisplayType.Collapsable(
                collapsed = blockVisibilityCache.isBannerCollapsed(response.uuid, areaName)
            )
        }

        BlockResponse.BannerResponse.DisplayStyle.CLOSABLE -> {
            // The dismissal cache, with its ttl and uuid, is passed along so that the visibility
            // check can take it into account together with the uuid and area.
            if (blockVisibilityCache.isBlockVisible(response.uuid, areaName, blockCache)) {
                Block.Banner.DisplayType.Closeable
            } else {
                null
            }
        }
    }

    fun map(
        response: BlockResponse.BannerResponse,
        areaName: AreaName,
    ): Block.Banner? {
        // Built before the display type because the closable check needs it. An absent response
        // cache gives null, and this same instance becomes the banner's cache.
        val blockCache = response.cache?.let {
            DismissedContentCache(
                ttlMs = it.ttlMs,
                cacheUuid = it.uuid
            )
        }
        // A hidden closable banner ends mapping here with null, so none of the sub-mappers below
        // run for it.
        val displayStyle = mapDisplayType(response, areaName, blockCache) ?: return null

        // An absent impressionDurationMs becomes 0. The image, badge and pattern URLs go through
        // themeMapper.mapUrl only when present. legalInfoMapper is called even when both legal
        // fields are null, and advertisingData uses the extension from AdvertisingData.kt.
        return Block.Banner(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            background = Background(
                color = themeMapper.mapColor(response.background.color),
                patternUrl = response.background.pattern?.let { themeMapper.mapUrl(it) }
            ),
            displayType = displayStyle,
            coloredTitle = response.coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = response.coloredSubtitle?.let {
                coloredTextMapper.map(it)
            },
            buttons = response.buttons
                ?.map { button -> buttonMapper.map(button) }
                ?.toNonEmptyListOrNull(),
            mainImageUrl = response.image?.let { url -> themeMapper.mapUrl(url) },
            badgeImageUrl = response.badge?.let { url -> themeMapper.mapUrl(url) },
            impressionDurationMs = response.impressionDurationMs ?: 0,
            action = response.action?.let { actionMapper.map(it) },
            advertisingData = response.advertisingData?.map(),
            legalInfo = legalInfoMapper.map(
                legalInfo = response.legalInfo,
                legalInfoColorResponse = response.legalInfoColor
            ),
            badgePosition = response.badgePosition,
            cache = blockCache
        )
    }
}
