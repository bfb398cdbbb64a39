/*
 * Implements CppkNfcDelegate by handing each call unchanged to the CppkNfcManager object and
 * returning its result, so this class holds no state. Its constructor takes no arguments, which
 * lets it be injected anywhere.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.interactor

import io.reactivex.Observable
import javax.inject.Inject
import ru.torbetra.etrain_tickets_solution_core.data.nfc.CppkNfcManager
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowResult

/**
 * Делегат чтения NFC.
 */
class CppkNfcDelegateImpl @Inject constructor() : CppkNfcDelegate {

  override fun activateTicket(deviceId: String, ticketBody: String): Observable<NfcTicketFlowResult.Activation> {
    return CppkNfcManager.activateTicket(deviceId, ticketBody)
  }

  override fun useTicket(deviceId: String, barCode: String): Observable<NfcTicketFlowResult.Using> {
    return CppkNfcManager.useTicket(deviceId, barCode)
  }

  /**
   * Whatever the manager returns is passed through as is, including null, and no fallback response
   * is added here.
   */
  override fun processApduCommand(apduCommand: ByteArray): ByteArray? {
    return CppkNfcManager.processApduCommand(apduCommand)
  }
}
