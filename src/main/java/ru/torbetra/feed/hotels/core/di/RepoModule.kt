/*
 * Builds the data layer of the hotels feed. It binds fetchers and repositories to their
 * interfaces. It creates the feed-state and map repositories by choosing between the V3 and older
 * mappers and fetchers with one feature flag. Both Retrofit services come from one helper that
 * copies the injected OkHttpClient, adds the request interceptor and decodes JSON leniently. Every
 * binding is a singleton, created once per component.
 */
package ru.torbetra.feed.hotels.core.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.api.LoggingApi
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsV3RequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsV3ResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapV3Fetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsV3WithSummaryResponseApiModelFetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferV3Mapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedV3StateMapper
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelShownOffersLoggingRequestBodyMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapV3RequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsV3RequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.repo.HotelSelectionRepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapRepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapV3RepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedStateRepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedStateV3RepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsFiltersRepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsMostRecentBestOfferRepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsOffersShownAnalyticsRepoImpl
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.hotels.core.domain.repo.HotelSelectionRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsMostRecentBestOfferRepo
import ru.torbetra.feed.hotels.core.domain.repo.HotelsOffersShownAnalyticsRepo
import ru.torbetra.feed.hotels.core.log.SearchHotelsRequestInterceptor
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface RepoModule {

    /**
     * Each fetcher binding exposes a concrete fetcher through the generic HotelsFeedFetcher type,
     * keyed by its request and response models; the state and map repository providers below
     * inject the concrete fetcher classes directly instead.
     */
    @Binds
    @Singleton
    fun bindOnMapFetcher(
        fetcher: SearchHotelsOnMapFetcher
    ): HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>

    @Binds
    @Singleton
    fun bindOnMapV3Fetcher(
        fetcher: SearchHotelsOnMapV3Fetcher
    ): HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel>

    @Binds
    @Singleton
    fun bindFetcher(
        fetcher: SearchHotelsWithSummaryResponseApiModelFetcher,
    ): HotelsFeedFetcher<SearchHotelsRequestApiModel, SearchHotelsResponseApiModel>

    @Binds
    @Singleton
    fun bindFetcherV3(
        fetcher: SearchHotelsV3WithSummaryResponseApiModelFetcher,
    ): HotelsFeedFetcher<SearchHotelsV3RequestApiModel, SearchHotelsV3ResponseApiModel>

    @Binds
    @Singleton
    fun bindHotelSelectionRepo(
        impl: HotelSelectionRepoImpl,
    ): HotelSelectionRepo

    @Binds
    @Singleton
    fun bindHotelsFiltersRepo(
        repo: HotelsFiltersRepoImpl,
    ): HotelsFiltersRepo

    @Binds
    @Singleton
    fun bindHotelsBestOffersRepo(
        impl: HotelsMostRecentBestOfferRepoImpl,
    ): HotelsMostRecentBestOfferRepo

    companion object {
        @Provides
        @Singleton
        fun providesHotelsFeedStateRepo(
            fetcherRequestMapper: SearchHotelsRequestApiModelMapper,
            fetcherRequestMapperV3: SearchHotelsV3RequestApiModelMapper,
            offersFetcher: SearchHotelsWithSummaryResponseApiModelFetcher,
            offersFetcherV3: SearchHotelsV3WithSummaryResponseApiModelFetcher,
            stateMapper: HotelsFeedStateMapper,
            stateMapperV3: HotelsFeedV3StateMapper,
            hotelsFeedFeatureConfig: HotelsFeedFeatureConfig
        ): HotelsFeedStateRepo {
            // The flag is read once, when the first HotelsFeedStateRepo is requested, and
            // @Singleton keeps that choice for the component's lifetime, so toggling the config
            // later does not swap the repository. Dagger still builds every parameter, so both the
            // V3 and the older mappers and fetchers are constructed even though only one set is
            // passed on.
            return if (hotelsFeedFeatureConfig.isSearchHotelsV3Enabled) {
                HotelsFeedStateV3RepoImpl(
                    fetcherRequestMapper = fetcherRequestMapperV3,
                    offersFetcher = offersFetcherV3,
                    stateMapper = stateMapperV3
                )
            } else {
                HotelsFeedStateRepoImpl(
                    fetcherRequestMapper = fetcherRequestMapper,
                    offersFetcher = offersFetcher,
                    stateMapper = stateMapper
                )
            }
        }

        @Provides
        @Singleton
        fun providesHotelsFeedMapRepo(
            fetcherRequestMapper: SearchHotelsOnMapRequestApiModelMapper,
            fetcherRequestMapperV3: SearchHotelsOnMapV3RequestApiModelMapper,
            fetcher: SearchHotelsOnMapFetcher,
            fetcherV3: SearchHotelsOnMapV3Fetcher,
            offersMapper: HotelOfferMapper,
            offersMapperV3: HotelOfferV3Mapper,
            hotelFavouritesRepository: HotelFavouritesRepository,
            hotelsFeedFeatureConfig: HotelsFeedFeatureConfig
        ): HotelsFeedMapRepo {
            // The same flag drives a once-only choice, as for the state repo; both branches share
            // the favourites repository, so only the request mapper, fetcher and offers mapper
            // differ by version.
            return if (hotelsFeedFeatureConfig.isSearchHotelsV3Enabled) {
                 HotelsFeedMapV3RepoImpl(
                    requestMapper = fetcherRequestMapperV3,
                    fetcher = fetcherV3,
                    offersMapper = offersMapperV3,
                    hotelFavouritesRepository = hotelFavouritesRepository
                )
            } else {
                 HotelsFeedMapRepoImpl(
                    requestMapper = fetcherRequestMapper,
                    fetcher = fetcher,
                    offersMapper = offersMapper,
                    hotelFavouritesRepository = hotelFavouritesRepository
                )
            }

        }

        @Provides
        @Singleton
        fun providesHotelsOffersShownAnalyticsRepo(
            api: LoggingApi,
            requestMapper: HotelShownOffersLoggingRequestBodyMapper
        ): HotelsOffersShownAnalyticsRepo {
            return HotelsOffersShownAnalyticsRepoImpl(api, requestMapper)
        }

        @Provides
        @Singleton
        fun provideGeoTypeMapper(): GeoTypeMapper = GeoTypeMapper()

        /**
         * Each API gets its own Retrofit instance because the base URLs differ: search calls go to
         * hotelsOffersApiUrl, and shown-offers logging goes to offersAnalyticsUrl.
         */
        @Provides
        @Singleton
        fun provideSearchApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): SearchApi =
            createRetrofit(okHttpClient, serverTypeProvider.hotelsOffersApiUrl).create(SearchApi::class.java)

        @Provides
        @Singleton
        fun provideLoggingApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): LoggingApi =
            createRetrofit(okHttpClient, serverTypeProvider.offersAnalyticsUrl).create(LoggingApi::class.java)

        private val json = Json {
            // Response fields that no model declares are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            // When encoding, null properties are left out of the body; when decoding, a missing
            // field for a nullable property reads as null.
            explicitNulls = false
            // A JSON null for a non-nullable property that has a default, or an unknown enum
            // value, is replaced by the property's default instead of throwing.
            coerceInputValues = true
        }

        /**
         * newBuilder makes a copy that shares the injected client's connection pool and
         * dispatcher, so the interceptor is added only to the copy and the shared client stays
         * unchanged. Each call builds a fresh copy, so SearchApi and LoggingApi each carry exactly
         * one interceptor.
         */
        private fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
            // Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so both
            // URLs from ServerTypeProvider must end with one, or build throws
            // IllegalArgumentException.
            return Retrofit.Builder()
                .client(
                    okHttpClient.newBuilder()
                        .addInterceptor(SearchHotelsRequestInterceptor())
                        .build()
                )
                .baseUrl(baseUrl)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
        }

        /**
         * Returns a new Json with the same three settings as the private converter instance. The
         * two are configured separately, so a setting changed in one is not applied to the other.
         */
        @Provides
        @Singleton
        fun provideJson(): Json {
            return Json {
                ignoreUnknownKeys = true
                explicitNulls = false
                coerceInputValues = true
            }
        }
    }
}
