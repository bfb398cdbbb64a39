/*
 * LiveData that hands each value to one observer exactly once, then clears it so the value is not
 * delivered again.
 */
package ru.torbetra.tutu_id_ui.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class SingleLiveEvent<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            throw IllegalStateException("Only one observer at a time may subscribe to a SingleLiveEvent")
        }

        super.observe(owner) { t ->
            t ?: return@observe

            observer.onChanged(t)
            // Clearing to null makes the null check above ignore the value if it is redelivered.
            value = null
        }
    }

    fun sendEvent(data: T) {
        value = data
    }
}
