/*
 * Holds the state of an in-progress insertEvent call across suspensions. label records where to
 * resume, and the saved fields carry values between resumptions.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class for EcommerceEventCache.insertEvent
internal class FetchContinuation(owner: EcommerceEventCache, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    lateinit var owner: EcommerceEventCache
    var result: Any? = null
    var label: Int = 0
    var savedObject0: Any? = null
    var savedObject1: Any? = null
    var savedObject2: Any? = null
    var savedInt: Int = 0

    init {
        this.owner = owner
    }

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the top bit is set, so the low bits that mark the resume point survive.
        label = label or Int.MIN_VALUE
        // Re-enters insertEvent with this object, so the call continues from the state kept here
        // rather than from its arguments.
        return owner.insertEvent(null, 0, this)
    }
}
