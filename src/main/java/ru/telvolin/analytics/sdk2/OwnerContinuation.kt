/*
 * Continuation that, on resume, stores the result, sets the sign bit of its label and calls
 * clearEvents on the owning cache again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("unchecked_cast")
internal class OwnerContinuation(val owner: EcommerceEventCache, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        label = label.or(Int.MIN_VALUE)
        // The cast lets this object be passed where clearEvents takes its continuation.
        return (EcommerceEventCache::clearEvents as (EcommerceEventCache, Continuation<Any?>) -> Any?)(owner, this as Continuation<Any?>)
    }
}
