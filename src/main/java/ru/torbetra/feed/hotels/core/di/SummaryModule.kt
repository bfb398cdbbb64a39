/*
 * Exposes the interactor's filters summary and search summary flows to Dagger as singleton
 * StateFlows. Both use the loading, data and error nesting built in State.kt, so consumers can
 * inject the flow alone instead of the interactor.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.Unit
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.foundation.utils.Either

@Module
class SummaryModule {

    @Provides
    @Singleton
    fun provideFilteringSummaryStateFlow(interactor: HotelsFeedInteractor): StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> =
        interactor.filtersSummaryFlow

    @Provides
    @Singleton
    fun provideSearchSummaryStateFlow(interactor: HotelsFeedInteractor): StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> =
        interactor.searchSummaryFlow
}
