package ru.torbetra.foundation.ext.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Пропускает первое значение и отбрасывает следующие, пока не пройдёт [windowDurationMillis]
 * по часам [currentTimeMillis] с момента последнего пропущенного значения.
 */
fun <T> Flow<T>.throttleFirst(
    windowDurationMillis: Long,
    currentTimeMillis: () -> Long,
): Flow<T> = flow {
    var lastEmissionTime: Long? = null
    collect { value ->
        val now = currentTimeMillis()
        val last = lastEmissionTime
        if (last == null || now - last >= windowDurationMillis) {
            lastEmissionTime = now
            emit(value)
        }
    }
}
