/*
 * Resumes a cancellable continuation with a Result, reporting any exception thrown by resume
 * instead of letting it propagate.
 */
package ru.elsator

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.job

internal class SafeResumeReference(private val impl: CancellableContinuation<Result<Any?>>) : (Result<Any?>) -> Unit {

    override fun invoke(value: Result<Any?>) {
        try {
            // Resuming a continuation that was already resumed throws IllegalStateException, which
            // ends up in the catch below.
            impl.resume(value)
        } catch (e: Exception) {
            // Records the thread, the value and the job's state, to show why the resume failed.
            Analytics.reportError(
                e, "safeResume",
                "thread: ${Thread.currentThread().name}; value: $value" +
                    "; jobIsActive: ${impl.context.job.isActive}" +
                    "; jobIsCompleted: ${impl.context.job.isCompleted}" +
                    "; jobIsCancelled: ${impl.context.job.isCancelled}",
            )
        }
    }
}
