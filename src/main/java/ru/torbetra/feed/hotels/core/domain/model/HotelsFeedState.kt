/*
 * Holds one snapshot of the hotels feed: active filters, optional sorting and summaries, the
 * loaded elements, search hash, geo center and the key for the next page.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary

data class HotelsFeedState(
    val filters: HotelFilters,
    val sorting: HotelsFeedSorting?,
    val searchSummary: HotelsFeedSearchSummary?,
    val filtersSummary: HotelsFeedFiltersSummary?,
    val elements: List<HotelElement>,
    val searchHash: SearchHash?,
    val geoCenter: GeoCenter?,
    val nextPageKey: HotelOffersPageKey?,
) {
    /**
     * Recomputed on every read by filtering elements, so non-offer elements are dropped, order is
     * kept and nothing is cached.
     */
    val offers: List<HotelOffer>
        get() = elements.filterIsInstance<HotelOffer>()
}
