/*
 * Resumption object for SessionRemovedEventsRepository.storeEvents: on resume it keeps the result
 * and calls storeEvents again with null events and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitterContinuation2(
    /**
     * @property owner ссылка на владельца, нужно для рекурсивного вызова при рестарте c continuation
     * */
    private val owner: SessionRemovedEventsRepository,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var state2: Int = 0
    var result2: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result2 = result
        // OR-ing in the sign bit keeps the lower bits of state2 unchanged while marking it.
        state2 = state2 or Int.MIN_VALUE
        return owner.storeEvents(null, this)
    }
}
