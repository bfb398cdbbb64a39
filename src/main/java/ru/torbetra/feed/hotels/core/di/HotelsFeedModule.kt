/*
 * Declares the Dagger bindings of the hotels feed core. Four interfaces are mapped to their
 * implementations, and one provider method creates the date-time parser.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.hotels.core.data.repo.HotelFeedUxFeedbackRepositoryImpl
import ru.torbetra.feed.hotels.core.data.repo.InformersRepoImpl
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractor
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractorImpl
import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedUxFeedbackRepository
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl

@Module
public interface HotelsFeedModule {

    @Binds
    @Singleton
    public fun bindHotelsFeedCoreApi(
        impl: HotelsFeedCoreApiImpl,
    ): HotelsFeedCoreApi

    /**
     * Callers asking for InformersRepo receive the single InformersRepoImpl instance.
     */
    @Binds
    @Singleton
    public fun bindInformersRepo(
        impl: InformersRepoImpl,
    ): InformersRepo

    /**
     * Requests for HotelFeedUxFeedbackRepository are served by one shared
     * HotelFeedUxFeedbackRepositoryImpl instance.
     */
    @Binds
    @Singleton
    public fun bindHotelFeedUxFeedbackRepository(
        impl: HotelFeedUxFeedbackRepositoryImpl,
    ): HotelFeedUxFeedbackRepository

    /**
     * Requests for MostRecentBestOfferInteractor are served by one shared
     * MostRecentBestOfferInteractorImpl instance.
     */
    @Binds
    @Singleton
    public fun bindMostRecentBestOfferInteractor(
        impl: MostRecentBestOfferInteractorImpl,
    ): MostRecentBestOfferInteractor

    public companion object {

        @Provides
        @Singleton
        public fun provideZonedDateTimeParser(): ZonedDateTimeParser {
            return ZonedDateTimeParserImpl()
        }
    }
}
