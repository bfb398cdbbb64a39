/*
 * Waits for every job to finish, then cancels the ad's coroutine scope and clears it.
 */
package ru.elsator

import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

internal class JobJoinAndCancel(
    private val jobs: List<Job?>,
    private val sessionRef: WeakReference<NativeAdImpl>
) {
    suspend fun run() {
        // Jobs are joined one after another in list order, and null entries are skipped.
        jobs.forEach { job ->
            job?.join()
        }
        sessionRef.get()?.run {
            scope?.cancel()
            scope = null
        }
    }
}
