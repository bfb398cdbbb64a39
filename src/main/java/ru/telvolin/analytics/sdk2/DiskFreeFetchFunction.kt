/*
 * Adapts AnalyticsConfigRepository.loadScale to a function of a continuation, passing the stored
 * repository and returning loadScale's result as is.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

internal class DiskFreeFetchFunction(private val repository: AnalyticsConfigRepository) :
    Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        return AnalyticsConfigRepository.loadScale(repository, continuation)
    }
}
