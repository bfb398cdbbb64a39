/*
 * Lists the command kinds that getCommandType can return for raw APDU bytes.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu

enum class ApduCommandType {
    SELECT,
    QR,
    PDF,
    VERIFY,
    UNKNOWN
}
