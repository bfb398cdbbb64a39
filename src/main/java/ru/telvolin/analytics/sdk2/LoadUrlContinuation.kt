/*
 * Holds the suspended state of AnalyticsConfigRepository.loadUrl. When resumed, it stores the
 * incoming result, flags the resumption in label and re-enters loadUrl with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class LoadUrlContinuation(
    private val owner: AnalyticsConfigRepository,
    continuation: Continuation<*>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    /**
     * State shared with loadUrl across suspensions: label tracks the resume point and result holds
     * the value delivered on resume.
     */
    var label: Int = 0
    var result: Result<Any?>? = null
    var source: AnalyticsConfigRepository? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this object as coming back through resumption before loadUrl
        // is re-entered.
        label = label or Int.MIN_VALUE

        return AnalyticsConfigRepository.loadUrl(owner, this)
    }
}
