/*
 * Activates tickets by passing the request straight to the remote tickets repository and returning
 * its Single unchanged. Errors, threading and mapping of the result are all left to that
 * repository.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketActivationResult
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo

/**
 * Интерактор активации билета через удалённый репозиторий.
 *
 * @param remoteTicketsRepo - ремоут-репозиторий данных билетов
 */
class TicketActivationInteractorImpl @Inject constructor(
  private val remoteTicketsRepo: RemoteTicketsRepo
) : TicketActivationInteractor {

  /**
   * activationData is not checked here, so an invalid request reaches the repository as it is.
   */
  override fun activateTicket(activationData: ActivationData): Single<TicketActivationResult> {
    return remoteTicketsRepo.activateTicket(activationData)
  }
}
