/*
 * Holds the resume state for AnalyticsConfigRepository.collectEvents between suspensions: the last
 * result, a label, a saved value and a Mutex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class LockedContinuation(private val `$receiver`: AnalyticsConfigRepository, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @kotlin.jvm.JvmField
    var result: Any? = null
    @kotlin.jvm.JvmField
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sets the label's sign bit, then passes this same object back into collectEvents on the
        // repository.
        label = label or Int.MIN_VALUE

        return `$receiver`.collectEvents(this)
    }

    @kotlin.jvm.JvmField
    var savedValue: Any? = null
    @kotlin.jvm.JvmField
    var mutex: Mutex? = null
}
