/*
 * Implements the viewed offers API by handing back whatever cache is injected through its
 * constructor.
 */
package ru.torbetra.feed.hotels.core.api

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache

class ViewedHotelOffersApiImpl @Inject constructor(
    override val viewedHotelOffersCache: ViewedHotelOffersCache
) : ViewedHotelOffersApi
