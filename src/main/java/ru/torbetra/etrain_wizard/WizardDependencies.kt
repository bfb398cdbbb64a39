/*
 * Bundles everything the wizard takes from outside into one immutable value. This includes auth
 * state, two kinds of analytics, start data, backend selection, theme, the banner and tickets-core
 * APIs, and runtime providers such as dispatchers and time. The values are fixed once it is
 * constructed. A variant with different providers is made with copy rather than by changing
 * fields.
 */
package ru.torbetra.etrain_wizard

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
import ru.torbetra.etrain_wizard.data.model.StartWizardData
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

/**
 * As a data class, two instances are equal only when all fifteen properties are equal. analytics
 * and foundationAnalytics have different types and are both required, so neither can stand in for
 * the other.
 */
data class WizardDependencies(
    val authDataProvider: AuthDataProvider,
    val authStatusProvider: AuthStatusProvider,
    val analytics: Solution.Analytics,
    val foundationAnalytics: Analytics,
    val startWizardData: StartWizardData,
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val themeProvider: ThemeProvider,
    val customBannerApi: CustomBannerApi,
    val ticketsSolutionCoreApi: TicketsSolutionCoreApi,
    val flavorProvider: FlavorProvider,
    val userCoordsProvider: UserCoordsProvider,
    val appVersionProvider: AppVersionProvider,
    val dispatchersProvider: DispatchersProvider,
    val systemTimeProvider: SystemTimeProvider
)
