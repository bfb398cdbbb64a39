/*
 * Gives the widget graph one analytics coroutine scope per component, built from the injected
 * dispatchers provider.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

import dagger.Module
import dagger.Provides
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
internal object FavouriteWidgetModule {

    @Provides
    @ScreenScope
    fun provideAnalyticsCoroutineScope(
        dispatchersProvider: DispatchersProvider
    ): AnalyticsCoroutineScope = AnalyticsCoroutineScope(dispatchersProvider)
}
