/*
 * LiveData that hands each non-null value to a single observer and then clears it, so the same
 * event is not delivered again.
 */
package ru.torbetra.etrain_tickets_solution.helpers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Можно наблюдать только один раз
 */
internal class SingleLiveEvent<T> : MutableLiveData<T>() {

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            throw IllegalStateException(
                "Only one observer at a time may subscribe to a SingleLiveEvent"
            )
        }

        // The observer is wrapped so that null values are skipped; this filters out the reset done
        // after each delivery.
        super.observe(owner, Observer { t ->
            t?.let {
                observer.onChanged(it)
                // Resetting to null means that a later re-subscription, such as after a
                // configuration change, does not replay an old event.
                value = null
            }
        })
    }

    fun sendEvent(data: T) {
        value = data
    }
}
