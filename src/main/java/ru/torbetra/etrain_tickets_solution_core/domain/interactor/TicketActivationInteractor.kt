/*
 * Declares one operation: activate a ticket from ActivationData and deliver the
 * TicketActivationResult through an RxJava Single.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.interactor

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketActivationResult

interface TicketActivationInteractor {

  /**
   * Активировать билет.
   */
  fun activateTicket(activationData: ActivationData): Single<TicketActivationResult>
}
