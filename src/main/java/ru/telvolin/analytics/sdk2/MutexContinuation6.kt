/*
 * Continuation that resumes the owner's getCachedText call, keeping its label, resumed result and
 * saved mutex and value between suspensions.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

@Suppress("unchecked_cast")
class MutexContinuation6(val owner: AnalyticsConfigRepository, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    var label: Int = 0
    var mutex: Mutex? = null

    public override fun invokeSuspend(p0: Any?): Any? {
        result = p0
        // Sets the sign bit of label and leaves the low bits that hold the state as they were.
        label = label.or(Int.MIN_VALUE)
        return owner.getCachedText(this as Continuation<Any?>)
    }
}
