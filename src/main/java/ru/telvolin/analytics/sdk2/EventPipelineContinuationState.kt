/*
 * Holds the state that EventPipeline.sendEcomm keeps between suspensions: the step number in
 * label, the last result, and the list, offset and index values it needs after resuming.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EventPipelineContinuationState(
    private val owner: EventPipeline,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var current:EventPipeline? = null
    var result:Any? = null
    var label:Int = 0
    var items  : List<*>? = null
    var offset : Int = 0
    var index : Int = 0
    override fun invokeSuspend(result: Result<Any?>) : Any? {
        this.result = result
        // ORs Integer.MIN_VALUE into label, so the top bit is set while the lower bits still hold
        // the step number, then re-enters sendEcomm with this object.
        label =  label or Integer.MIN_VALUE
        return owner.sendEcomm(this)
    }
}
