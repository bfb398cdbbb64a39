/*
 * Three NFC states: no adapter, adapter turned off, and adapter turned on.
 */
package ru.torbetra.etrain_tickets_solution.helpers

internal sealed class NfcStatus {
    object Absent : NfcStatus()
    object Disable : NfcStatus()
    object Enable : NfcStatus()
}
