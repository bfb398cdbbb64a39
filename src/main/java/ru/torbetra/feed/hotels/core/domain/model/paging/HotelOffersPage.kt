/*
 * Pairs a list of HotelElement items with a nullable next-page key.
 */
package ru.torbetra.feed.hotels.core.domain.model.paging

import ru.torbetra.feed.hotels.core.domain.model.HotelElement

data class HotelOffersPage(
    val nextKey: HotelOffersPageKey?,
    val data: List<HotelElement>,
)
