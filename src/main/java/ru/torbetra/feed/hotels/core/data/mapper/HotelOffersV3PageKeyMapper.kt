/*
 * Performs the same token-to-key conversion as the non-v3 page key mapper, applied to the v3
 * response; a null or blank nextPageToken yields null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey

internal class HotelOffersV3PageKeyMapper @Inject constructor() {

    fun from(apiModel: SearchHotelsV3ResponseApiModel) =
        apiModel.nextPageToken?.takeIf { it.isNotBlank() }?.let { HotelOffersPageKey(it) }
}
