/*
 * Bundles every outside service the tickets solution needs into one immutable value, which the
 * factories pass along as is or copy with a new input. The output callback and input stream are
 * optional and default to null, so a host may leave them out.
 */
package ru.torbetra.etrain_tickets_solution

import android.content.Context

import io.reactivex.Observable

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.FlavorProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

/**
 * Being a data class lets callers derive a variant with copy. makeTicketsFlow does this to swap in
 * its own input relay while every other field stays shared.
 */
data class TicketsSolutionDependencies(
    val authDataProvider: AuthDataProvider,
    val standProvider: StandProvider,
    val themeProvider: ThemeProvider,
    val analytics: Solution.Analytics,
    val context: Context,
    val serverProvider: ServerProvider,
    val customBannerApi: CustomBannerApi,
    val ticketsSolutionCoreApi: TicketsSolutionCoreApi,
    val flavorProvider: FlavorProvider,
    val userCoordsProvider: UserCoordsProvider,
    val appVersionProvider: AppVersionProvider,
    val dispatchersProvider: DispatchersProvider,
    val systemTimeProvider: SystemTimeProvider,
    val output: ((TicketsSolutionOutput) -> Unit)? = null,
    val input: Observable<TicketsSolutionInput>? = null
)
