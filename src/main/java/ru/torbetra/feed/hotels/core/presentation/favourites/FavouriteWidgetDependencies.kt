/*
 * Gathers the outside services the favourites widget graph needs. It is injectable itself, so a
 * host can receive it by injection and pass it to the component factory, where its getters become
 * bindings.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.provider.FeedAccountIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

public class FavouriteWidgetDependencies @Inject constructor(
    @param:Named(FAVOURITES_WIDGET_IO)
    val inputOutput: SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>,
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val hotelFavouritesRepository: HotelFavouritesRepository,
    val searchIdProvider: SearchIdProvider?,
    val accountIdProvider: FeedAccountIdProvider
)
