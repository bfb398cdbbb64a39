/*
 * Builds the hotel filter use cases for Dagger, one instance per component because every provider
 * is @Singleton. Each use case draws on the injected HotelsFeedInteractor. Its filtersFlow
 * supplies the current filter state, and its emitRequest, passed as a bound method reference, is
 * how the use case sends a new request. The mappers are handed through unchanged. The same
 * filtersFlow is also bound on its own for code that only needs to observe it.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFilterChangesMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelQuickFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUcImpl
import ru.torbetra.foundation.utils.Either
import kotlin.Unit

@Module
class FiltersModule {

    @Provides
    @Singleton
    fun provideApplyHotelFilterShortcutsUc(
        interactor: HotelsFeedInteractor,
        rawFiltersMapper: HotelRawFiltersMapper,
        quickFiltersMapper: HotelQuickFiltersMapper
    ): ApplyHotelFilterShortcutsUc {
        // The bound reference interactor::emitRequest stays tied to this injected interactor, so
        // requests from the use case go to the same object whose filtersFlow it was given.
        return ApplyHotelFilterShortcutsUcImpl(
            interactor.filtersFlow,
            interactor::emitRequest,
            rawFiltersMapper,
            quickFiltersMapper
        )
    }

    @Provides
    @Singleton
    fun provideApplyHotelFiltersUc(
        interactor: HotelsFeedInteractor,
        rawFiltersMapper: HotelRawFiltersMapper,
        filtersChangeMapper: HotelFilterChangesMapper,
        quickFiltersMapper: HotelQuickFiltersMapper
    ): ApplyHotelFiltersUc {
        return ApplyHotelFiltersUcImpl(
            interactor.filtersFlow,
            interactor::emitRequest,
            rawFiltersMapper,
            filtersChangeMapper,
            quickFiltersMapper
        )
    }

    /**
     * Dagger keys this binding by the full nested generic type, so an injection site must declare
     * exactly StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> to receive it.
     */
    @Provides
    @Singleton
    fun provideFiltersStateFlow(
        interactor: HotelsFeedInteractor
    ): StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> {
        return interactor.filtersFlow
    }

    @Provides
    @Singleton
    fun provideResetHotelFiltersUc(interactor: HotelsFeedInteractor): ResetHotelsFiltersUc {
        return ResetHotelsFiltersUcImpl(
            interactor.filtersFlow,
            interactor::emitRequest
        )
    }

    /**
     * Only emitRequest is passed here, so this use case can send requests but gets no access to
     * filtersFlow.
     */
    @Provides
    @Singleton
    fun provideRetryHotelsFilteringUc(interactor: HotelsFeedInteractor): RetryHotelsFilteringUc {
        return RetryHotelsFilteringUcImpl(
            interactor::emitRequest
        )
    }
}
