/*
 * Carries the host's services into FlowComponent as a component dependency. Dagger reads each
 * property as a provision, so these values become injectable inside the flow, including
 * ThemeProvider, dispatchers and time.
 */
package ru.torbetra.etrain_tickets_solution.di

import io.reactivex.Observable

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_tickets_solution.FlowVariant
import ru.torbetra.etrain_tickets_solution.TicketsSolutionInput
import ru.torbetra.etrain_tickets_solution.TicketsSolutionOutput
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapper
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

/**
 * A plain holder with no logic, whose values are fixed at construction. Output and input are
 * nullable, so a host can build the flow with no result callback, no input stream, or neither.
 */
class TicketsSolutionFlowDependencies(
    val themeProvider: ThemeProvider,
    val analytics: Solution.Analytics,
    val output: ((TicketsSolutionOutput) -> Unit)?,
    val input: Observable<TicketsSolutionInput>?,
    val flowVariant: FlowVariant,
    val customBannerInteractor: CustomBannerInteractor,
    val customBannerItemDataMapper: CustomBannerItemDataMapper,
    val flavorProvider: FlavorProvider,
    val userCoordsProvider: UserCoordsProvider,
    val appVersionProvider: AppVersionProvider,
    val dispatchersProvider: DispatchersProvider,
    val systemTimeProvider: SystemTimeProvider
)
