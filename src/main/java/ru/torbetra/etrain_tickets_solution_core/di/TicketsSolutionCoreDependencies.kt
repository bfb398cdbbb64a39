/*
 * Holds the host-app objects the core graph needs; as a component dependency, its public getters
 * become bindings, which supply Context to the database and the providers to networking.
 */
package ru.torbetra.etrain_tickets_solution_core.di

import android.content.Context
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider

class TicketsSolutionCoreDependencies(
    val context: Context,
    val authDataProvider: AuthDataProvider,
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val appVersionProvider: AppVersionProvider
)
