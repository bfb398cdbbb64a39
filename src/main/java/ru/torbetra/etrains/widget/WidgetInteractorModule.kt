/*
 * Dagger module that builds the screen-scoped WidgetInteractor from the route schedule repository,
 * network helper and remote config.
 */
package ru.torbetra.etrains.widget

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.widget.interactor.WidgetInteractor
import ru.torbetra.etrains.widget.interactor.WidgetInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
class WidgetInteractorModule {

    @Provides
    @ScreenScope
    fun providesWidgetInteractor(
        routeRepo: RouteScheduleRepo,
        networkUtils: Network,
        config: RemoteConfig
    ): WidgetInteractor {
        return WidgetInteractorImpl(routeRepo, networkUtils, config)
    }
}
