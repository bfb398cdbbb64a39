/*
 * Resumes a suspended coroutine once, first cancelling any cache writer that is still running.
 */
package ru.elsator

import androidx.media3.datasource.cache.CacheWriter
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.job

class SafeResumeAction(
    private val continuation: CancellableContinuation<Unit>,
    private val cacheWriterRef: Ref.ObjectRef<CacheWriter?>,
) : () -> Unit {
    override fun invoke() {
        // Skips both steps when the continuation has already completed or been cancelled, so the
        // writer is not touched after that point.
        if (continuation.isActive) {
            // The ref may still be empty if no writer has been created yet.
            cacheWriterRef.element?.cancel()
            val value = Unit
            // An exception from resume is sent to Analytics together with the thread name and job
            // state, and is not rethrown.
            try {
                continuation.resume(value)
            } catch (e: Exception) {
                Analytics.reportError(
                    e,
                    "safeResume",
                    "thread: ${Thread.currentThread().name}; value: $value; jobIsActive: ${continuation.context.job.isActive}; jobIsCompleted: ${continuation.context.job.isCompleted}; jobIsCancelled: ${continuation.context.job.isCancelled}"
                )
            }
        }
    }
}
