/*
 * Resumes ErrorCacheRepositoryImpl.clearEvents: invokeSuspend stores the delivered result and
 * re-enters clearEvents with this object, whose label selects the step to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation3(private val owner: ErrorCacheRepositoryImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    internal var label = 0
    internal var result: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sign bit marks the call as a resumption of clearEvents
        label = label or Integer.MIN_VALUE
        // The cast lets the suspend function be called directly with this continuation.
        return (ErrorCacheRepositoryImpl::clearEvents as (ErrorCacheRepositoryImpl, Continuation<Any?>) -> Any?)(owner, this)
    }
}
