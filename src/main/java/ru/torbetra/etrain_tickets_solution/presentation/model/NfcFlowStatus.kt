/*
 * Available carries two NFC flags, while Unavailable is a singleton with no data.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

sealed class NfcFlowStatus {
    data class Available(val isNfcFlow: Boolean, val isNfcEnable: Boolean) : NfcFlowStatus()
    object Unavailable : NfcFlowStatus()
}
