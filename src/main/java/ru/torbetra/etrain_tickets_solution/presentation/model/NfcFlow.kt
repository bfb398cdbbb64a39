/*
 * Lists the two NFC modes; NfcFlowScreenData parcels a mode by its name, so renaming a constant
 * breaks restoring saved data.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

enum class NfcFlow {
    ACTIVATION,
    USING
}
