/*
 * Turns taps on the ticket screen into TicketOutput events and passes them to a callback supplied
 * through the factory.
 */
package ru.torbetra.etrain_tickets_solution.presentation.ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TicketViewModel(private val output: (TicketOutput) -> Unit) : ViewModel() {

    fun onActivateClick() {
        output(TicketOutput.OnActivate)
    }

    class Factory(private val output: (TicketOutput) -> Unit) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: the factory returns a TicketViewModel whatever class is
            // requested.
            @Suppress("UNCHECKED_CAST")
            return TicketViewModel(output) as T
        }
    }
}
