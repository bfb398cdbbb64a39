/*
 * Builds the tickets solution factory by gathering providers from the app graph, the custom banner
 * API and the tickets core API into one TicketsSolutionDependencies object. The provider is
 * unscoped, so each injection of TicketsSolutionFactory makes a new factory with a new
 * dependencies object. The activity uses that factory to make the tickets flow fragment for its
 * tickets tab.
 */
package ru.torbetra.etrains.screens.main

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_tickets_solution.TicketsSolutionDependencies
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi

@Module
class TicketsSolutionModule {
    /**
     * The dispatcher and system time providers are not parameters: both come from the core
     * component reached through the context, which is looked up once for each of them.
     */
    @Provides
    fun ticketsSolutionFactory(
        authDataProvider: AuthDataProvider,
        standProvider: StandProvider,
        themeProvider: ThemeProvider,
        analytics: Solution.Analytics,
        context: Context,
        serverProvider: ServerProvider,
        customBannerApi: CustomBannerApi,
        ticketsSolutionCoreApi: TicketsSolutionCoreApi,
        flavorProvider: FlavorProvider,
        userCoordsProvider: UserCoordsProvider,
        appVersionProvider: AppVersionProvider
    ): TicketsSolutionFactory = TicketsSolutionFactory(
        dependencies = TicketsSolutionDependencies(
            authDataProvider =authDataProvider,
            standProvider = standProvider,
            themeProvider = themeProvider,
            analytics = analytics,
            context = context,
            serverProvider = serverProvider,
            customBannerApi = customBannerApi,
            ticketsSolutionCoreApi = ticketsSolutionCoreApi,
            flavorProvider = flavorProvider,
            userCoordsProvider = userCoordsProvider,
            appVersionProvider = appVersionProvider,
            dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
            systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider
        )
    )
}
