package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

/**
 * One-off events of the terminal scan screen, collected by TerminalScanFragment.
 */
sealed class TerminalScanEvent {
    data object ActivationError : TerminalScanEvent()
    data object ValidationError : TerminalScanEvent()
    data object CameraError : TerminalScanEvent()
    data class ValidationSuccess(val qrCode: String, val barCode: String) : TerminalScanEvent()
}
