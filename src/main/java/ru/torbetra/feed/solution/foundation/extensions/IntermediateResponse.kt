package ru.torbetra.feed.solution.foundation.extensions

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import ru.torbetra.foundation.utils.Either

/**
 * уведомляет Unit событием, если за [awaitEventTimeMillis] исходный поток не выдал ни одного события.
 *
 * [awaitEventTimeMillis] - время, за которое должно появиться событие
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.intermediateEvent(
    awaitEventTimeMillis: Long = 250
): Flow<Either<T, Unit>> =
    map { Either.Left<T, Unit>(it) }
        .run {
            // a fresh flag per collection, so every collector gets its own timer and re-collecting
            // starts over.
            flow {
                var responseIsNotEmitted = true
                emitAll(
                    merge(
                        flow<Either<T, Unit>> {
                            delay(awaitEventTimeMillis)
                            // merge completes only after both branches, so an empty source still
                            // gets Right(Unit) and completion waits out the delay; with 250 ms, a
                            // first value at 300 ms follows Right.
                            if (responseIsNotEmitted) {
                                emit(Either.Right<T, Unit>(Unit))
                            }
                        },
                        onEach { responseIsNotEmitted = false },
                    ),
                )
            }
        }

/**
 * уведомляет событием [T], если за [awaitEventTimeMillis] исходный поток не выдал ни одного события.
 *
 * [awaitEventTimeMillis] - время, за которое должно появиться событие,
 * [intermediateEvent] - событие [T]
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.intermediateEvent(
    awaitEventTimeMillis: Long = 250,
    intermediateEvent: () -> T,
): Flow<T> =
    run {
        flow {
            var responseIsNotEmitted = true
            emitAll(
                merge(
                    flow<T> {
                        delay(awaitEventTimeMillis)
                        if (responseIsNotEmitted) {
                            // called only when the timer finds nothing emitted, at most once per
                            // collection.
                            emit(intermediateEvent())
                        }
                    },
                    onEach { responseIsNotEmitted = false },
                ),
            )
        }
    }
