/*
 * Continuation that, on resume, stores the result, sets the sign bit of its label and calls
 * AnalyticsConfigRepository.loadStringI with its owner and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("unchecked_cast")
class StateMachineContinuation2(val owner: AnalyticsConfigRepository, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedOwner: AnalyticsConfigRepository? = null

    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // Sets the sign bit and leaves the low bits holding the state unchanged.
        label = label.or(Int.MIN_VALUE)
        return AnalyticsConfigRepository.loadStringI(owner, this as Continuation<Any?>)
    }
}
