/*
 * Binds the viewed offers cache.
 */
package ru.torbetra.feed.hotels.core.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCacheInMemory

@Module
object ViewedHotelOffersModule {
    /**
     * Returns the single ViewedHotelOffersCacheInMemory object, so every component built shares
     * one cache, whatever the Singleton scope.
     */
    @Provides
    @Singleton
    fun providesViewedHotelOffersCache(): ViewedHotelOffersCache = ViewedHotelOffersCacheInMemory
}
