/*
 * Removes the FetchRemoteConfigJobId entry from JobRegistry.jobsById whenever it is invoked,
 * ignoring the cause it receives.
 */
package ru.telvolin.analytics.sdk2

internal class RemoteConfigJobCanceller : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        JobRegistry.jobsById.remove(FetchRemoteConfigJobId())
    }
}
