/*
 * Wraps fetchNetwork of one AnalyticsConfigRepository as a one-argument function object that is
 * also marked as a suspend function. invoke treats its argument as the caller's Continuation and
 * forwards it, with the bound receiver, to AnalyticsConfigRepository.invokeFetchNetwork, returning
 * whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the suspend function fetchNetwork of [AnalyticsConfigRepository].
 */
class FetchNetworkReference(receiver: AnalyticsConfigRepository) :
   FunctionReferenceImpl(
      /* arity = */ 1,
      /* receiver = */ receiver,
      /* owner = */ AnalyticsConfigRepository::class.java,
      /* name = */ "fetchNetwork",
      /* signature = */ "fetchNetwork(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
      /* flags = */ 0
   ),
   Function1<Any?, Any?>,
   SuspendFunction {

   override fun invoke(arg: Any?): Any? {
      val continuation = arg as Continuation<*>
      return AnalyticsConfigRepository.invokeFetchNetwork(receiver as AnalyticsConfigRepository, continuation)
   }
}
