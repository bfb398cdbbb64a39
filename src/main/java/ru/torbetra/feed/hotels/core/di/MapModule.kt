/*
 * Exposes map features of the hotels feed, all built from the one HotelsFeedInteractor. The
 * geo-center state flow and the polygon offers use case both read from that interactor, so the map
 * observes the same paging responses and map request data as the interactor's other consumers.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractor
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUcImpl

@Module
internal class MapModule {

    @Provides
    @Singleton
    fun provideGeoCenterStateFlow(
        interactor: HotelsFeedInteractor,
    ): StateFlow<GeoCenter> = interactor.geoCenterStateFlow

    @Provides
    @Singleton
    fun provideGetPolygonHotelOffersUc(
        interactor: HotelsFeedInteractor,
        repo: HotelsFeedMapRepo,
        mostRecentBestOfferInteractor: MostRecentBestOfferInteractor,
    ): GetPolygonHotelOffersUc {
        // The method reference hands the use case only the update function, so the use case can
        // refresh the most recent best offer without depending on the interactor's type.
        return GetPolygonHotelOffersUcImpl(
            responseFlow = interactor.pagingResponseFlow,
            mapRequestFlow = interactor.mapRequestDataFlow,
            repo = repo,
            updateMostRecentBestOffer = mostRecentBestOfferInteractor::update
        )
    }
}
