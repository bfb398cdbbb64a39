/*
 * Turns one feed element from the API into a domain element by taking the first non-null variant
 * in a fixed order: offer, text with image, header, then hotel selection block. A selection block
 * becomes a Loading block that carries its container id, but only when the A/B campaign check
 * passes. Otherwise, or when no variant is set, the element maps to null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

internal class HotelElementMapper @Inject constructor(
    private val offerMapper: HotelOfferMapper,
    private val textWithImageMapper: HotelTextWithImageMapper,
    private val headerMapper: HotelHeaderMapper,
    abCampaignsManager: SolutionAbCampaignsManager,
) {
    /**
     * Because the condition below short-circuits, this is evaluated only when the first selection
     * block arrives, and its result is then kept for this mapper's lifetime.
     */
    private val shouldShowHotelSelection by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(
            abCampaign = FeedSolutionAbCampaigns.FeedHotelsSearchNarrowing,
        )
    }

    fun from(
        model: HotelElementApiModel,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): HotelElement? {
        return when {
            model.offer != null ->
                offerMapper.from(model.offer, nightCount, searchParams)
            model.textWithImage != null ->
                textWithImageMapper.from(model.textWithImage)
            model.header != null ->
                headerMapper.from(model.header)
            model.hotelSelectionBlockContainer != null && shouldShowHotelSelection ->
                HotelSelectionBlock.Loading(model.hotelSelectionBlockContainer.id)
            else ->
                null
        }
    }
}
