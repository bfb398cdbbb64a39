/*
 * Collects what the hotels selection is given to work with: the IO object typed by its inputs and
 * outputs, dispatchers, server type and locale providers, an OkHttp client, analytics, an account
 * id provider and the favourites repository. Every property is a read-only val set at
 * construction.
 */
package ru.torbetra.hotels_selection.contract

import okhttp3.OkHttpClient
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.solution.foundation.domain.provider.FeedAccountIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class HotelsSelectionSolutionDependencies(
    val solutionIO: HotelsSelectionSolutionIO,
    val dispatchersProvider: DispatchersProvider,
    val serverTypeProvider: ServerTypeProvider,
    val okHttpClient: OkHttpClient,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
    val accountIdProvider: FeedAccountIdProvider,
    val hotelFavouritesRepository: HotelFavouritesRepository,
)
