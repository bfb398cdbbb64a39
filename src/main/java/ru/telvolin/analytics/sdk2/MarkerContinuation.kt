/*
 * Keeps what StepRunner.StepRunnerHelper.runSteps needs between suspensions: a StepRunner, a
 * DbSettingsEntity, the last result and a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvolin.analytics.sdk2

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MarkerContinuation(completion: ContinuationImpl) : ContinuationImpl(completion) {
    @kotlin.jvm.JvmField
    var stateHolder: StepRunner? = null

    @kotlin.jvm.JvmField
    var session: DbSettingsEntity? = null
    @kotlin.jvm.JvmField
    var result: Any? = null
    @kotlin.jvm.JvmField
    var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        label = label or Int.MIN_VALUE

        // Both leading arguments are null on resume, so the step state travels in this object.
        return StepRunner.StepRunnerHelper.runSteps(null, null, this)
    }
}
