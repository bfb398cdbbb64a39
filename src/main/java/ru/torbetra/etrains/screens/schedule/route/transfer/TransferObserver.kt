/*
 * Adapts a lambda to a LiveData Observer and passes each TransferPageEvent on unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import androidx.lifecycle.Observer

internal class TransferObserver(val action: (TransferPageEvent) -> Unit) :
    Observer<TransferPageEvent> {
    override fun onChanged(value: TransferPageEvent) {
        action.invoke(value)
    }
}
