/*
 * Supplies the WizardSolutionFactory for the wizard screen by packing injected providers, the
 * StartWizardData given to the module's constructor and two core services into one
 * WizardDependencies object. The providers reach this module from WizardSolutionScreenDependencies
 * through the component. The dispatchers and system-time providers are instead read from the core
 * component reached through the Context. The factory is ScreenScope-cached, so one component
 * instance builds it only once.
 */
package ru.torbetra.etrains.screens.wizard

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrain_wizard.WizardDependencies
import ru.torbetra.etrain_wizard.WizardSolutionFactory
import ru.torbetra.etrain_wizard.data.model.StartWizardData
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@Module
class WizardSolutionModule(private val startWizardData: StartWizardData) {

    /**
     * The analytics parameter is matched by type, so it receives the Solution.Analytics exposed as
     * solutionAnalytic, while foundationAnalytics receives the separate Analytics type.
     */
    @ScreenScope
    @Provides
    fun solutionFactory(
        authDataProvider: AuthDataProvider,
        analytics: Solution.Analytics,
        foundationAnalytics: Analytics,
        standProvider: StandProvider,
        serverProvider: ServerProvider,
        themeProvider: ThemeProvider,
        context: Context,
        authStatusProvider: AuthStatusProvider,
        customBannerApi: CustomBannerApi,
        ticketsSolutionCoreApi: TicketsSolutionCoreApi,
        userCoordsProvider: UserCoordsProvider,
        flavorProvider: FlavorProvider,
        appVersionProvider: AppVersionProvider
    ): WizardSolutionFactory {
        val dependencies = WizardDependencies(
            authDataProvider = authDataProvider,
            authStatusProvider = authStatusProvider,
            analytics = analytics,
            foundationAnalytics = foundationAnalytics,
            startWizardData = startWizardData,
            standProvider = standProvider,
            serverProvider = serverProvider,
            themeProvider = themeProvider,
            customBannerApi = customBannerApi,
            ticketsSolutionCoreApi = ticketsSolutionCoreApi,
            flavorProvider = flavorProvider,
            userCoordsProvider = userCoordsProvider,
            appVersionProvider = appVersionProvider,
            dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
            systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider
        )
        // The same Context that reached the core component for the two providers above is also
        // handed to the factory.
        return WizardSolutionFactory(dependencies, context)
    }
}
