/*
 * Holds the suspended state of EventCacheRepository.loadSessionEvents. On resume it records the
 * result, sets the sign bit of label to flag re-entry, and calls loadSessionEvents again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    private val owner: EventCacheRepository,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return owner.loadSessionEvents(this)
    }
}
