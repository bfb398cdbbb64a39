/*
 * Holds the state of an in-progress getCachedString call across suspensions: the resume label, the
 * resumed result, one saved object and a Mutex reference.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Continuation class for AnalyticsConfigRepository.getCachedString
internal class MutexContinuation4(owner: AnalyticsConfigRepository, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    lateinit var owner: AnalyticsConfigRepository
    var result: Any? = null
    var label: Int = 0
    var savedObject: Any? = null
    var mutex: Mutex? = null

    init {
        this.owner = owner
    }

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the top bit is set, so the low bits that mark the resume point survive.
        label = label or Int.MIN_VALUE
        return owner.getCachedString(this)
    }
}
