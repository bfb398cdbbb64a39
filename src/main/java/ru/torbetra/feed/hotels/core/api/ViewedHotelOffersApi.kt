/*
 * Exposes the viewed hotel offers cache. build creates a new Dagger component, which itself
 * implements this interface.
 */
package ru.torbetra.feed.hotels.core.api

import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache

/**
 * API компонента "Просмотренные отели"
 * */
interface ViewedHotelOffersApi {
    val viewedHotelOffersCache: ViewedHotelOffersCache

    companion object {
        fun build(): ViewedHotelOffersApi = DaggerViewedHotelOffersComponent
            .create()
    }
}
