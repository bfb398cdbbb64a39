/*
 * Provides the screen-scoped objects of the hotels-selection graph: formatters, the HTTP API, the
 * favourites widget channel and the interactor. Screen input events from the solution IO flow are
 * split by type into a BDUI extra-data flow and a reload flow. Both flows feed only the BDUI
 * interactor. Which interactor is built depends on the search params in the injected config.
 */
package ru.torbetra.hotels_selection.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetInput
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetOutput
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionInput
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO
import ru.torbetra.hotels_selection.data.HotelsSelectionApi
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor
import ru.torbetra.hotels_selection.domain.HotelsSelectionRepository
import ru.torbetra.hotels_selection.domain.bdui.HotelsSelectionBduiInteractorImpl
import ru.torbetra.hotels_selection.domain.bdui.HotelsSelectionTransportInteractorImpl

@Module
internal object HotelsSelectionProvidesModule {

    @Provides
    @ScreenScope
    fun provideBduiSearchParams(
        solutionIO: HotelsSelectionSolutionIO
    ): Flow<HotelsSelectionSearchParams.BduiExtraRequestData> {
        // Keeps only UpdateBduiHotelsSelection inputs and unwraps their extra request data,
        // dropping every other input type. Each collector runs its own filtered collection of the
        // input flow.
        return solutionIO.inputFlow
            .filterIsInstance<HotelsSelectionInput.UpdateBduiHotelsSelection>()
            .map { it.extraRequestData }
    }

    /**
     * The qualifier means injection sites must use the same Named value. Screen scope gives one
     * instance per component, so widget input and output go through the same object.
     */
    @Provides
    @Named("FavouritesWidgetIO")
    @ScreenScope
    fun provideHotelFavouritesWidgetInputOutput(): SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> {
        return SolutionScreenInputOutput()
    }

    @Provides
    @ScreenScope
    fun provideHotelTypeFormatter(): HotelTypeFormatter {
        return HotelTypeFormatter()
    }

    @Provides
    @ScreenScope
    fun provideHotelsSelectionApi(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
    ): HotelsSelectionApi {
        // ignoreUnknownKeys lets responses carry extra fields. coerceInputValues replaces nulls or
        // unknown enum values with the property default for non-null properties that have one.
        // explicitNulls = false omits null fields when encoding and reads missing nullable fields
        // as null.
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
        }
        // Derives a new client from the injected one; it shares that client's connection pool and
        // dispatcher, and no settings are changed here.
        val httpClient = okHttpClient.newBuilder().build()

        // Retrofit rejects a base URL whose path does not end with a slash, so the provided URL
        // must keep that form.
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(serverTypeProvider.hotelsSelectionUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(HotelsSelectionApi::class.java)
    }

    @Provides
    @ScreenScope
    fun provideHotelsSelectionInteractor(
        repository: HotelsSelectionRepository,
        dispatchersProvider: DispatchersProvider,
        config: HotelsSelectionConfig,
        bduiExtraRequestData: Flow<HotelsSelectionSearchParams.BduiExtraRequestData>,
        reloadSelection: Flow<HotelsSelectionInput.ReloadSelection>,
    ): HotelsSelectionInteractor {
        // Exhaustive over the two search-param kinds. The transport variant ignores both input
        // flows and the rest of the config, but Dagger still builds those flows to call this
        // method.
        return when (config.searchParams) {
            is HotelsSelectionSearchParams.TransportFeedRequestData -> {
                HotelsSelectionTransportInteractorImpl(
                    repository = repository,
                    dispatchersProvider = dispatchersProvider,
                    requestData = config.searchParams
                )
            }

            is HotelsSelectionSearchParams.BduiRequestData -> {
                HotelsSelectionBduiInteractorImpl(
                    repository = repository,
                    dispatchersProvider = dispatchersProvider,
                    requestData = config.searchParams,
                    pageId = config.searchParams.page ?: config.page.value,
                    extraRequestDataFlow = bduiExtraRequestData,
                    reloadSelection = reloadSelection,
                    config = config
                )
            }
        }
    }

    @Provides
    @ScreenScope
    fun providePriceFormatter(localeProvider: LocaleProvider) = PriceFormatter(localeProvider)

    @Provides
    @ScreenScope
    fun provideReloadFlow(
        solutionIO: HotelsSelectionSolutionIO
    ): Flow<HotelsSelectionInput.ReloadSelection> {
        // Only ReloadSelection events pass; the BDUI interactor above collects them.
        return solutionIO.inputFlow.filterIsInstance<HotelsSelectionInput.ReloadSelection>()
    }

    @Provides
    @ScreenScope
    fun provideSearchIdProvider(): SearchIdProvider? = null
}
