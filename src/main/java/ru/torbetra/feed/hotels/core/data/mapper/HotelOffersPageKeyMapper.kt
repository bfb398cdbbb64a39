/*
 * Turns the search response's next-page token into a paging key; a null, empty or blank token
 * yields null, meaning there is no further page.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey

internal class HotelOffersPageKeyMapper @Inject constructor() {

    fun from(apiModel: SearchHotelsResponseApiModel) =
        apiModel.nextPageToken?.takeIf { it.isNotBlank() }?.let(::HotelOffersPageKey)
}
