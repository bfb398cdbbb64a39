/*
 * Suspend lambda whose only argument is its continuation; it runs target.fetchNext and completes
 * with that result. invoke makes a fresh instance per call, so each run keeps its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class TargetSuspendLambda(
    private val target: EcommerceEventDao,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion as Continuation<Any?>?),
    Function1<Any?, Any?> {

    private var label: Int = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        TargetSuspendLambda(target, continuation) as Continuation<Unit>

    override fun invoke(p1: Any?): Any? =
        TargetSuspendLambda(target, p1 as Continuation<*>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSection = COROUTINE_SUSPENDED
        // Two states: 0 starts fetchNext with this object as its continuation, and 1 receives the
        // value fetchNext later resumes with.
        return when (label) {
            0 -> {
                // Rethrows a failure handed in before any work starts.
                result.getOrThrow()
                label = 1
                // If fetchNext finishes without suspending, its value is returned at once and
                // state 1 is never entered.
                val obj = target::fetchNext.startCoroutineUninterceptedOrReturn(this as Continuation<Int>)
                if (obj == coroutineSection) coroutineSection else obj
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
