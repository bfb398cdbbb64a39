/*
 * Carries SessionRemovedEventsRepository.clearEvents across a suspension: on resume it saves the
 * result, sets the sign bit of label and calls clearEvents again, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation5(
    val owner: SessionRemovedEventsRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(param: Result<Any?>): Any? {
        result = param
        label = label or Int.MIN_VALUE
        return owner.clearEvents(this)
    }
}
