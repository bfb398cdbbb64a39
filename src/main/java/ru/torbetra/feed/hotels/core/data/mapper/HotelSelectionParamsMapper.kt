/*
 * Chooses the selection params for a block from its type. Only NARROWING blocks get params, which
 * are built from the search-feed params; UNKNOWN blocks get null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.SelectionBlockTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SelectionParamsApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock

class HotelSelectionParamsMapper @Inject constructor(
    private val hotelSelectionFeedParamsMapper: HotelSelectionFeedParamsMapper,
) {

    fun from(type: SelectionBlockTypeApiModel, params: SelectionParamsApiModel?): HotelSelectionBlock.SelectionParams? {
        return when (type) {
            // Yields null when params or its searchFeedParams is null, so a narrowing block may
            // still have no params.
            SelectionBlockTypeApiModel.NARROWING -> params
                ?.searchFeedParams
                ?.let(hotelSelectionFeedParamsMapper::from)
            // Null params here mean the block mapper builds no show-selection card.
            SelectionBlockTypeApiModel.UNKNOWN -> null
        }
    }
}
