package ru.torbetra.etrain_tickets_solution_core.domain.interactor

import io.reactivex.Observable
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowResult

/**
 * Abstraction of the NFC ticket flow: activating a ticket, a single trip, and answering CAPDU
 * commands. The implementation forwards each call to CppkNfcManager.
 */
interface CppkNfcDelegate {

  /**
   * Проводит активацию билета.
   *
   * @param deviceId - идентификатор устройства
   * @param ticketBody - тело билета
   * @return Событие активации
   */
  fun activateTicket(deviceId: String, ticketBody: String): Observable<NfcTicketFlowResult.Activation>

  /**
   * Запускает процедуру разовой поездки.
   *
   * @param deviceId - идентификатор устройства
   * @param barCode - штрихкод билета
   * @return Событие разовой поездки.
   */
  fun useTicket(deviceId: String, barCode: String): Observable<NfcTicketFlowResult.Using>

  /**
   * Обрабатывает команду CAPDU.
   *
   * @param apduCommand - команда CAPDU.
   * @return Данные ответа.
   */
  fun processApduCommand(apduCommand: ByteArray): ByteArray?
}
