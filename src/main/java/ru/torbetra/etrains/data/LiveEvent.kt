/*
 * Wraps MutableLiveData so that each posted value reaches a single observer once and is then
 * cleared.
 */
package ru.torbetra.etrains.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEvent<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            throw Throwable("Only one observer at a time may subscribe to a LiveEvent")
        }
        super.observe(owner, Observer {
            if (it == null) return@Observer
            observer.onChanged(it)
            // Clearing the value stops redelivery when the observer resubscribes, and the null
            // dispatch this causes is skipped above.
            value = null
        })
    }

    fun sendEvent(data: T) {
        value = data
    }
}
