/*
 * Continuation bound to an AnalyticsConfigRepository. On resume it stores the result, sets the top
 * bit of label, and calls loadRegion again with the owner and itself.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation(
    private val owner: AnalyticsConfigRepository,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Any? = null
    var helper: AnalyticsConfigRepository? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return AnalyticsConfigRepository.loadRegion(owner, this)
    }
}
