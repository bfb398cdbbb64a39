/*
 * States for the terminal scan screen: a validation outcome, or an activation or camera
 * initialization failure.
 */
package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

sealed class TerminalScanViewState() {
    sealed class Validation() : TerminalScanViewState() {
        /**
         * Only success carries a result bar code.
         */
        data class Success(
            val qrCode: String,
            val resultBarCode: String,
        ) : Validation()

        data class Error(
            val qrCode: String,
        ) : Validation()
    }

    object ActivationError : TerminalScanViewState()

    object CameraInitializationError : TerminalScanViewState()
}
