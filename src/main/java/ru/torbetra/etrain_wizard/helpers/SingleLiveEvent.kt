package ru.torbetra.etrain_wizard.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * liveData для передачи однократных событий (их можно обработать только один раз)
 * разница с обычным liveData в том, что при повторной подписке/смены конфигурации
 * событие не приходит
 */

class SingleLiveEvent<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // проверяем количество подписчиков и, если больше одного, кидаем exception,
        // чтобы пользователь знал, что так нельзя
        if (hasObservers()) {
            throw IllegalStateException("Only one observer at a time may subscribe to a SingleLiveEvent")
        }

        // следим за изменением, передаем его в обсервер и убираем значение
        // чтобы его можно было обработать только один раз
        super.observe(owner, androidx.lifecycle.Observer<T> {
            // Skips the null written after delivery, so the reset never reaches the observer.
            it ?: return@Observer
            // The caller's observer is wrapped, so removeObserver with that same instance does not
            // detach it; removeObservers(owner) does.
            observer.onChanged(it)
            value = null
        })
    }

    /**
     * Uses setValue, so it must run on the main thread; with no active observer, the event waits
     * until one becomes active.
     */
    fun sendEvent(data: T) {
        value = data
    }
}
