package ru.torbetra.etrain_tickets_solution_core

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowViewModel
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.decodeHex
import ru.torbetra.etrain_tickets_solution_core.data.nfc.cppk.NfcValidationService
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegateImpl
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowResult
import ru.torbetra.etrains.AppTestRunner

/**
 * Activation by NFC: the terminal's commands reach the app's HCE service, which answers them from the running flow.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NfcActivationTest {

    @Test
    fun `terminal commands through the HCE service activate the ticket`() {
        val ticketBody = Base64.encodeToString("ticket body".toByteArray(), Base64.NO_WRAP)
        val flow = CppkNfcDelegateImpl().activateTicket("0102030405060708", ticketBody).test()
        val service = Robolectric.buildService(NfcValidationService::class.java).create().get()

        val selectAnswer = service.processCommandApdu(NfcFlowViewModel.SELECT_CODE.decodeHex(), null)!!
        service.processCommandApdu(NfcFlowViewModel.QR_CODE.decodeHex(), null)
        service.processCommandApdu(NfcFlowViewModel.VERIFY_CODE.decodeHex(), null)

        // The SELECT answer carries the device id after the reply prefix and length.
        assertArrayEquals("0102030405060708".decodeHex(), selectAnswer.copyOfRange(4, 12))
        flow.assertValue { it is NfcTicketFlowResult.Activation.Success }
    }
}
