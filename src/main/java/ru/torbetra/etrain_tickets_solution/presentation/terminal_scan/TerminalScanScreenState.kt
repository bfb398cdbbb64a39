package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

/**
 * The ticket being activated and whether a scanned QR has already been validated.
 */
data class TerminalScanScreenState(
    val ticket: Ticket? = null,
    val isValidated: Boolean = false,
)
