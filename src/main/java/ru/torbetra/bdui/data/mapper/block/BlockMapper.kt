/*
 * Sends each block response to the mapper for its concrete subtype and returns that mapper's
 * domain block. A null result means no block: this happens for unknown and older-protocol
 * responses and whenever a sub-mapper itself returns null, as the banner and last-minute mappers
 * can.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.TextBlockMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Block

import timber.log.Timber

/**
 * Holds one injected mapper per block kind. ButtonMapper and TextBlockMapper also map the
 * standalone button and text blocks.
 */
class BlockMapper @Inject constructor(
    private val bannerMapper: BannerMapper,
    private val inlineBannerMapper: InlineBannerMapper,
    private val carouselMapper: CarouselMapper,
    private val gridMapper: GridMapper,
    private val infoserviceMapper: InfoserviceMapper,
    private val storiesMapper: StoriesMapper,
    private val navBarMapper: NavBarMapper,
    private val errorSectionDataToDomainMapper: ErrorSectionDataToDomainMapper,
    private val juicyOffersSuggestMapper: JuicyOffersSuggestMapper,
    private val filterBarMapper: FilterBarMapper,
    private val modalMapper: ModalMapper,
    private val hotelsSelectionMapper: HotelsSelectionMapper,
    private val transportSelectionMapper: TransportSelectionMapper,
    private val imageMapper: ImageMapper,
    private val adFoxMapper: AdFoxMapper,
    private val elsatorMapper: ElsatorMapper,
    private val aviaLastMinuteMapper: AviaLastMinuteMapper,
    private val buttonMapper: ButtonMapper,
    private val textBlockMapper: TextBlockMapper,
) {
    /**
     * This when is an expression with no else branch, so it must cover every BlockResponse
     * subtype, and a new subtype won't compile until it gets a branch. areaName goes only to the
     * banner and modal mappers; the banner mapper uses it as a key into BlockVisibilityCache.
     */
    fun map(
        response: BlockResponse,
        areaName: AreaName,
    ): Block? = when (response) {
        is BlockResponse.BannerResponse -> bannerMapper.map(response, areaName)
        is BlockResponse.InlineBannerResponse -> inlineBannerMapper.map(response)
        is BlockResponse.CarouselResponse -> carouselMapper.map(response)
        is BlockResponse.GridResponse -> gridMapper.map(response)
        is BlockResponse.InfoserviceResponse -> infoserviceMapper.map(response)
        is BlockResponse.StoriesResponse -> storiesMapper.map(response)
        is BlockResponse.NavBarResponse -> navBarMapper.map(response)
        is BlockResponse.ErrorResponse -> errorSectionDataToDomainMapper.map(response)
        is BlockResponse.JuicyOffersSuggestResponse -> juicyOffersSuggestMapper.map(response)
        is BlockResponse.FilterBarResponse -> filterBarMapper.map(response)
        is BlockResponse.ModalResponse -> modalMapper.map(response, areaName)
        is BlockResponse.HotelsSelectionResponse -> hotelsSelectionMapper.map(response)
        is BlockResponse.TransportSelectionResponse -> transportSelectionMapper.map(response)
        is BlockResponse.ImageResponse -> imageMapper.map(response)
        is BlockResponse.AdFoxResponse -> adFoxMapper.map(response)
        is BlockResponse.ElsatorResponse -> elsatorMapper.map(response)
        is BlockResponse.AviaLastMinuteResponse -> aviaLastMinuteMapper.map(response)
        is BlockResponse.ButtonBlockResponse -> buttonMapper.map(response)
        is BlockResponse.TextBlockResponse -> textBlockMapper.map(response)
        // A block of an older protocol with no domain model: dropped like an unsupported one.
        is BlockResponse.TypeListResponse -> null

        is BlockResponse.UnknownBlockResponse -> {
            // The server type string is logged as a warning through Timber, and null is returned
            // rather than an exception being thrown.
            Timber.w("Получили не поддерживаемый блок: ${response.type}")
            null
        }
    }
}
