/*
 * Entry point for the prices calendar feature: the caller supplies an HTTP client and server-type
 * provider, and build() returns a Dagger component exposing the calendar repository through Api.
 */
package ru.torbetra.foundation.feature.prices.calendar

import okhttp3.OkHttpClient
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class PricesCalendarFeature(
    private val dependencies: Dependencies,
) {
    interface Api {
        val pricesCalendarRepo: PricesCalendarRepo
    }

    class Dependencies(
        val okHttpClient: OkHttpClient,
        val serverTypeProvider: ServerTypeProvider,
    )

    /**
     * Each call creates a new component, so singleton-scoped objects are shared only within the
     * Api returned by that one call.
     */
    fun build(): Api {
        return DaggerPricesCalendarFeatureComponent
            .builder()
            .dependencies(dependencies)
            .build()
    }
}
