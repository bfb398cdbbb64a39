/*
 * Android host card emulation service that passes each incoming command APDU to CppkNfcManager and
 * returns its bytes as the reply. Creation and deactivation are only logged.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.cppk

import android.nfc.cardemulation.HostApduService
import android.os.Bundle

import ru.torbetra.etrain_tickets_solution_core.data.nfc.CppkNfcManager
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.toHex

import timber.log.Timber

class NfcValidationService : HostApduService() {

    override fun onCreate() {
        super.onCreate()

        Timber.d("""
            NfcValidationService - onCreate
        """.trimIndent())
    }

    override fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray? {
        Timber.d("processCommandApdu - with command - ${commandApdu.toHex()}")
        // Under HostApduService, a null return sends no reply now, so one would have to be sent
        // later with sendResponseApdu.
        return CppkNfcManager.processApduCommand(apduCommand = commandApdu)
    }

    override fun onDeactivated(reason: Int) {
        Timber.d("onDeactivated - with reason - $reason")
    }
}
