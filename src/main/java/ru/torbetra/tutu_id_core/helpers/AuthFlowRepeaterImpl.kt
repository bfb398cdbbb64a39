/*
 * Counts failures of an auth operation: each repeat call reruns repeatFunction until the count
 * passes maxErrorCount, then runs errorHandler and resets the count to zero.
 */
package ru.torbetra.tutu_id_core.helpers

import io.reactivex.Single

private const val DEFAULT_MAX_ERROR_COUNT = 2

/**
 * Выполнение операции с заданным количеством попыток
 */
class AuthFlowRepeaterImpl<T>(
    private val repeatFunction: () -> Single<T>,
    private val maxErrorCount: Int = DEFAULT_MAX_ERROR_COUNT
): AuthFlowRepeater<T> {

    private var errorCounter = 0

    override fun repeat(errorHandler: () -> Single<T>): Single<T> {
        // With the default limit of 2, the first and second calls retry, and the third hands off
        // to errorHandler.
        return if (++errorCounter <= maxErrorCount) {
            repeatFunction()
        } else {
            errorCounter = 0
            errorHandler()
        }
    }

    override fun reset() {
        errorCounter = 0
    }
}
