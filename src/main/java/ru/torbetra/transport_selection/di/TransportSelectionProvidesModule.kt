/*
 * Supplies the screen-scoped price and hotel type formatters and the Retrofit transport API, which
 * it builds from the injected OkHttp client and a lenient JSON setup.
 */
package ru.torbetra.transport_selection.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.transport_selection.data.TransportSelectionApi

@Module
object TransportSelectionProvidesModule {

    @Provides
    @ScreenScope
    fun providePriceFormatter(
        localeProvider: LocaleProvider,
    ): PriceFormatter = PriceFormatter(localeProvider)

    @Provides
    @ScreenScope
    fun provideHotelTypeFormatter(): HotelTypeFormatter = HotelTypeFormatter()

    @Provides
    @ScreenScope
    fun provideHotelsSelectionApi(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
    ): TransportSelectionApi {

        // Unknown response keys are skipped, coerceInputValues replaces a null or unknown enum
        // value with the property default, and with explicitNulls off a missing nullable field
        // decodes as null.
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            explicitNulls = false
        }

        // newBuilder().build() makes a client that shares the injected client's connection pool
        // and dispatcher, so settings added here stay out of the shared client.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient.newBuilder().build())
            .baseUrl("https://widget-api.example/")
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType()),
            )
            .build()

        return retrofit.create(TransportSelectionApi::class.java)
    }
}
