/*
 * Dagger bindings that assemble the calendar repository. Two Retrofit services share the OkHttp
 * client and one Gson converter, but take separate base URLs from ServerTypeProvider: one for
 * transport prices and one for hotels. The repository receives both services plus its mappers.
 * Singleton scope means each component builds every service, the converter and the repository at
 * most once.
 */
package ru.torbetra.foundation.feature.prices.calendar

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.feature.prices.calendar.data.PriceRecalculator
import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersRequestMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarPricesResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.data.repo.PricesCalendarRepoImpl
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal class PricesCalendarFeatureModule {

    /**
     * The mappers and PriceRecalculator are constructed here rather than injected. The same
     * HotelsDateFormatter received here is passed both to the repository and to the prices
     * response mapper.
     */
    @Provides
    @Singleton
    fun provideRepo(
        transportApi: TransportCalendarPricesApi,
        hotelsApi: HotelsCalendarPricesApi,
        hotelsDateFormatter: HotelsDateFormatter,
    ): PricesCalendarRepo =
        PricesCalendarRepoImpl(
            transportApi = transportApi,
            hotelsApi = hotelsApi,
            filtersRequestMapper = CalendarFiltersRequestMapper(),
            calendarPricesResponseMapper = CalendarPricesResponseMapper(
                priceRecalculator = PriceRecalculator(),
                hotelsDateFormatter = hotelsDateFormatter,
            ),
            calendarFiltersResponseMapper = CalendarFiltersResponseMapper(),
            hotelsDateFormatter = hotelsDateFormatter,
        )

    /**
     * Transport prices come from calendarUrl; Retrofit rejects a base URL that is malformed or
     * whose path does not end in a slash, so build() throws in that case.
     */
    @Provides
    @Singleton
    fun provideTransportApi(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
        gsonConverterFactory: GsonConverterFactory,
    ): TransportCalendarPricesApi =
        Retrofit.Builder()
            .baseUrl(serverTypeProvider.calendarUrl)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
            .create(TransportCalendarPricesApi::class.java)

    /**
     * Same setup as the transport service but pointed at hotelsServerUrl, so both services share
     * the client and converter while targeting separately configured base URLs.
     */
    @Provides
    @Singleton
    fun provideHotelsApi(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
        gsonConverterFactory: GsonConverterFactory,
    ): HotelsCalendarPricesApi =
        Retrofit.Builder()
            .baseUrl(serverTypeProvider.hotelsServerUrl)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
            .create(HotelsCalendarPricesApi::class.java)

    /**
     * Uses a default Gson with no custom adapters; both Retrofit services receive this single
     * converter.
     */
    @Provides
    @Singleton
    fun provideGsonConverter(): GsonConverterFactory =
        GsonConverterFactory.create(Gson())
}
