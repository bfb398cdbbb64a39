/*
 * A LiveData Observer that passes every EntryPageEvent it receives to the supplied lambda.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.ui

import androidx.lifecycle.Observer
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent

class EntryObserver(val action: (EntryPageEvent) -> Unit) : Observer<EntryPageEvent> {
    override fun onChanged(value: EntryPageEvent) {
        action(value)
    }
}
