package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Запускает в [CoroutineScope] асинхронное получение автоданных.
 */
internal class AsyncLaunchLambda(private val owner: AutoDataCollector) {
    /**
     * Returns at once. The fetch runs as a child of the scope, so cancelling the scope cancels it,
     * and await rethrows its failure.
     */
    suspend fun invoke(scope: CoroutineScope): Deferred<Any?> =
        scope.async { AsyncAwaitLambda(owner).invoke() }

    /**
     * Тело async-блока, запускаемого из [AsyncLaunchLambda.invoke]: берёт автоданные из кэша.
     */
    private class AsyncAwaitLambda(private val owner: AutoDataCollector) {
        /**
         * The result is whatever the cache returns, null included.
         */
        suspend fun invoke(): Any? = owner.autoDataRepositoryCache.getAutoData()
    }
}
