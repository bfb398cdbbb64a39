/*
 * Holds the state of an in-progress loadDetailsNow call across suspensions, with the resumed value
 * and a label that records the resume point.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation class for AnalyticsConfigRepository.loadDetailsNow
internal class SessionContinuation(val owner: AnalyticsConfigRepository, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    lateinit var result: AnalyticsConfigRepository
    var value: Any? = null
    var label: Int = 0
    override fun invokeSuspend(value: Any?): Any? {
        this.value = value
        // Only the top bit is set, so the low bits that mark the resume point survive before
        // loadDetailsNow is re-entered with this object.
        this.label = this.label or Int.MIN_VALUE
        return owner.loadDetailsNow(this)
    }
}
