package ru.torbetra.etrains.di.modules

import android.content.Context
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.hotels.core.data.repo.HotelFavouritesRepositoryImpl
import ru.torbetra.feed.solution.foundation.domain.provider.FeedAccountIdProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionFactory
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionDependencies
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO

/**
 * Builds the hotels selection solution that renders the BDUI hotels blocks of the screen [page]: the app's network,
 * analytics and locale, favourites kept on the device, and the signed-in account's e-mail as the feed account id.
 */
internal fun hotelsSelectionFactory(context: Context, page: ClientPage): HotelsSelectionFactory {
    with(getTutuCoreComponent(context)) {
        val dependencies = HotelsSelectionSolutionDependencies(
            solutionIO = HotelsSelectionSolutionIO(),
            dispatchersProvider = dispatchersProvider,
            serverTypeProvider = serverTypeProvider as ServerTypeProvider,
            okHttpClient = okHttpClientFactory.defaultClient(),
            localeProvider = localeProvider,
            analytics = analytics,
            accountIdProvider = object : FeedAccountIdProvider {
                override fun provide(): String = authDataProvider.email.orEmpty()
            },
            hotelFavouritesRepository = HotelFavouritesRepositoryImpl(context),
        )
        return HotelsSelectionFactory(solutionDependencies = dependencies, clientPage = page)
    }
}
