/*
 * Holds the state that AnalyticsConfigRepository.getHostName keeps across a suspension, including
 * the Mutex and the lock owner it was locked with.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class MutexLockContinuation5(
    private val owner: AnalyticsConfigRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result:Any? = null
    var label  = 0
    var mutex  : Mutex?  = null
    var lockOwner : Any? = null
    override fun invokeSuspend(result: Result<Any?>) : Any? {
        this.result = result
        // Setting the top bit of label keeps the step number in the low bits; getHostName is then
        // re-entered with this object.
        label =  label or Integer.MIN_VALUE
        return owner.getHostName(this)
    }
}
