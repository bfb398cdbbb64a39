/*
 * Declares what the tickets core exposes to other modules once a component is built: the
 * interactors, NFC delegate, tickets mapper and both ticket repositories.
 */
package ru.torbetra.etrain_tickets_solution_core.di

import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo

/**
 * TicketsSolutionCoreComponent extends this interface, so each property here becomes a Dagger
 * provision method that returns the single instance built by the core modules.
 */
interface TicketsSolutionCoreApi {

    val ticketActivationInteractor: TicketActivationInteractor

    val cppkNfcDelegate: CppkNfcDelegate

    val ticketsMapper: TicketsMapper

    val localTicketsRepo: LocalTicketsRepo

    val remoteTicketsRepo: RemoteTicketsRepo

    val paymentInteractor: PaymentInteractor
}
