/*
 * Handles raw APDU commands: getCommandType classifies the bytes, and the process methods for
 * Verify, Select, Qr and Pdf each build an ApduCommandProcessorResult. processError returns raw
 * bytes instead, with error code 0x01 when none is given.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu

interface CppkNfcApduCommandProcessor {

    fun processVerifyCommand(apduCommand: ByteArray): ApduCommandProcessorResult

    fun processSelectCommand(
        deviceId: String,
        apduCommand: ByteArray
    ): ApduCommandProcessorResult

    fun processQrCommand(
        ticketBody: String,
        apduCommand: ByteArray
    ): ApduCommandProcessorResult

    fun processPdfCommand(
        barCode: String,
        apduCommand: ByteArray
    ): ApduCommandProcessorResult

    fun processError(
        errorCode: Int = 0x01,
        errorMessage: String
    ): ByteArray

    fun getCommandType(apduCommand: ByteArray): ApduCommandType
}
