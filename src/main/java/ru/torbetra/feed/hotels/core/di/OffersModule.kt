/*
 * Provides the offers paging use case and the loaded-offers stream, both backed by the single
 * HotelsFeedInteractor. Page loads requested through the use case go to interactor.emitRequest,
 * and their results come back on the interactor's flows.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.SharedFlow

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUcImpl
import ru.torbetra.foundation.utils.Either

@Module
internal class OffersModule {

    @Provides
    @Singleton
    fun provideGetPagingHotelOffersUc(
        interactor: HotelsFeedInteractor,
    ): GetPagingHotelOffersUc = GetPagingHotelOffersUcImpl(
        responseFlow = interactor.pagingResponseFlow,
        loadOffersPage = interactor::emitRequest
    )

    @Provides
    @Singleton
    fun provideLoadedOffersSharedFlow(
        interactor: HotelsFeedInteractor,
    ): SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> {
        return interactor.loadedOffersSharedFlow
    }
}
