/*
 * Bound suspend function reference over an AnalyticsConfigRepository whose metadata names
 * fetchIpV4 with a single Continuation parameter. invoke passes the bound receiver and that
 * continuation to AnalyticsConfigRepository.loadToken2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchIpV4Reference(receiver: AnalyticsConfigRepository) :
    FunctionReferenceImpl(
        1,
        receiver,
        AnalyticsConfigRepository::class.java,
        "fetchIpV4",
        "fetchIpV4(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ),
    Function1<Any?, Any?>,
    SuspendFunction {
    /**
     * p1 must be a Continuation; any other value throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        AnalyticsConfigRepository.loadToken2(receiver as AnalyticsConfigRepository, p1 as Continuation<*>)
}
