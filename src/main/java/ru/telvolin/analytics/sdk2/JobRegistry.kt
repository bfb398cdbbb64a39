/*
 * Tracks remote-config fetch jobs and removes each one from the map when it completes.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

object JobRegistry {
    internal val jobsById = ConcurrentHashMap<FetchRemoteConfigJobId, Job>()

    fun registerJob(job: Job) {
        val id = FetchRemoteConfigJobId()
        jobsById[id] = job
        // The two-argument remove drops the entry only if it still maps to this job.
        job.invokeOnCompletion { jobsById.remove(id, job) }
    }

    fun getFetchRemoteConfigJob(): Job? = jobsById[FetchRemoteConfigJobId()]
}
