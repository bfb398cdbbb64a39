/*
 * Carries resumption state for AnalyticsConfigRepository.loadFlag2. Each resumption stores the
 * outcome in result, sets the top bit of label, and calls loadFlag2 again with this object,
 * returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
   private val repository: AnalyticsConfigRepository,
   completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
   var owner: AnalyticsConfigRepository? = null
   var result: Any? = null
   var label: Int = 0

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
      return AnalyticsConfigRepository.loadFlag2(repository, this)
   }
}
