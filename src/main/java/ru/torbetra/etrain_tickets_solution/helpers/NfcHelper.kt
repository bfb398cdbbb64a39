/*
 * Reports whether the device has an NFC adapter and whether it is turned on. It maps the system
 * NfcManager's default adapter to an NfcStatus.
 */
package ru.torbetra.etrain_tickets_solution.helpers

import android.content.Context
import android.nfc.NfcManager

private fun getNfcStatus(context: Context): NfcStatus {
    // Both a missing NFC service and a missing adapter lead to Absent.
    val manager = context.getSystemService(Context.NFC_SERVICE) as? NfcManager
    val adapter = manager?.defaultAdapter
    return when {
        adapter == null -> NfcStatus.Absent
        adapter.isEnabled -> NfcStatus.Enable
        else -> NfcStatus.Disable
    }
}

internal fun Context.isNfcEnable(): Boolean =
    isNfcPresent() && getNfcStatus(this) is NfcStatus.Enable

internal fun Context.isNfcPresent(): Boolean = getNfcStatus(this) !is NfcStatus.Absent
