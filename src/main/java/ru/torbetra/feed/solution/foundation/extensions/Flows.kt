package ru.torbetra.feed.solution.foundation.extensions

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.provider.DispatchersProvider

fun <T> Flow<T>.collectUntilSwitch(
    other: Flow<T>
): Flow<T> = channelFlow {
    val firstFlowJob = launch {
        collect {
            ensureActive()
            send(it)
        }
    }
    launch {
        other.collect {
            // The first item from other cancels the first flow's collector, and later cancels do
            // nothing. From then on only items from other are sent.
            firstFlowJob.cancel()

            ensureActive()
            send(it)
        }
    }
    // Keeps the channel open, so the flow never completes by itself, even after both sources
    // finish.
    awaitClose()
}

/**
 * Метод для получения значения на основе другого Flow.
 *
 * Исключительно для тривиальных маппингов. (Если в [mapper] выполняются
 * долгие или насыщающие CPU операции, лучше преобразовать в state раньше)
 *
 * @param dispatchers - указывает, на каком Dispatcher
 *  элемент будет проецирован
 * @param mapper - указывает, как исходный Flow будет
 *  преобразован в целевое значение
 */
fun <T, R> Flow<T>.particularState(
    dispatchers: DispatchersProvider,
    mapper: (T) -> R
): Flow<R> = map { mapper(it) }
    .distinctUntilChanged()
    .flowOn(dispatchers.default)

fun <T> pollingFlow(
    getResult: suspend () -> T,
    initialDelayMillis: Long = 0L,
    calculateNextDelayMillis: (T) -> Long,
    stopPredicate: (T) -> Boolean,
): Flow<T> = flow {
    delay(initialDelayMillis)

    // A delay of zero or less returns without checking for cancellation, so this check stops a
    // cancelled poll.
    if (!coroutineContext.isActive) {
        return@flow
    }

    val firstResult = getResult()

    coroutineContext.ensureActive()

    emit(firstResult)

    var lastResult = firstResult

    // The predicate is checked after emitting, so the result that stops polling is still emitted.
    while (!stopPredicate(lastResult)) {
        val nextIterationDelay = calculateNextDelayMillis(lastResult)

        delay(nextIterationDelay)

        if (!coroutineContext.isActive) {
            return@flow
        }

        val nextResult = getResult()

        coroutineContext.ensureActive()

        emit(nextResult)

        lastResult = nextResult
    }
}
