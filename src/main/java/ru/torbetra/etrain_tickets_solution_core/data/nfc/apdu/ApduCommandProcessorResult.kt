/*
 * Sealed result of processing one APDU command: Select and Pdf carry only response bytes, while Qr
 * and Verify each split into a success case and a failure case, so a when over it must handle
 * every nested variant.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu

sealed class ApduCommandProcessorResult {

    data class Select(val byteResult: ByteResult) : ApduCommandProcessorResult()

    data class Pdf(val byteResult: ByteResult) : ApduCommandProcessorResult()

    sealed class Qr : ApduCommandProcessorResult() {
        data class Success(
            val byteResult: ByteResult,
            val barCode: ByteResult
        ) : Qr()

        data object AbsentError : Qr()
    }

    sealed class Verify : ApduCommandProcessorResult() {
        data class Success(val byteResult: ByteResult) : Verify()
        data class CommandError(
            val byteResult: ByteResult,
            val errorMessage: String
        ) : Verify()
    }
}
