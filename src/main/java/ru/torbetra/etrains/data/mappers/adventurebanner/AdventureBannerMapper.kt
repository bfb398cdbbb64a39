/*
 * Turns banner responses from the network into banner items, copying each response's fields one to
 * one into a Data item. When the whole list is null, the result is a single Empty placeholder
 * instead.
 */
package ru.torbetra.etrains.data.mappers.adventurebanner

import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.response.adventurebanner.response.AdventureBannerResponse

internal class AdventureBannerMapper : BaseAdventureBannerMapper {

    private fun createAdventureBanner(adventureBannerResponse: AdventureBannerResponse): AdventureBannerItem =
            AdventureBannerItem.Data(
                    title = adventureBannerResponse.title,
                    description = adventureBannerResponse.description,
                    imageUrl = adventureBannerResponse.imageUrl,
                    url = adventureBannerResponse.url,
                    count = adventureBannerResponse.count
            )

    /**
     * A null list gives a one-element list holding Empty. An empty list maps to an empty list, so
     * only a missing list produces the placeholder.
     */
    override fun restToAdventureBannerList(bannerResponseList: List<AdventureBannerResponse>?): List<AdventureBannerItem> =
            bannerResponseList?.map(this::createAdventureBanner) ?: listOf(AdventureBannerItem.Empty)
}
