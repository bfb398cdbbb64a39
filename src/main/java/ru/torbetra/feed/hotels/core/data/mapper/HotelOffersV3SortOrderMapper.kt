/*
 * Extracts the sort order from a v3 search response, reusing the same string matcher as the non-v3
 * sort order mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.orDefault

internal class HotelOffersV3SortOrderMapper @Inject constructor(
    private val orderTypeMapper: HotelOffersSortOrderTypeMapper
) {

    private fun from(apiModel: SortOrderStringApiModel) = orderTypeMapper.from(apiModel)

    /**
     * A missing orderBy or an unrecognised string falls through to orDefault, so a non-null Type
     * is returned.
     */
    fun from(apiModel: SearchHotelsV3ResponseApiModel): HotelOffersSortOrder.Type =
        apiModel.orderBy?.let { from(it) }.orDefault()
}
