package ru.torbetra.tutu_id_core.helpers

import io.reactivex.Single

/**
 * Call repeat() on each failure; reset() after success so the count starts over.
 */
interface AuthFlowRepeater<T> {

    /**
     * Повтор операции c заданным количеством ретраев
     */
    fun repeat(errorHandler: () -> Single<T>): Single<T>

    /**
     * Сброс счётчика попыток
     */
    fun reset()
}
