package ru.telvolin.analytics.sdk2

/**
 * Runs SuspendHelpers.deleteSentEvents on the stored dao and list when invoked.
 */
internal class ReplaceFetchedConfigCallable(
    private val remoteConfigDaoRef: RemoteConfigDao,
    private val remoteConfigEntityRef: ArrayList<Any?>
) { suspend operator fun invoke() { SuspendHelpers.deleteSentEvents(remoteConfigDaoRef, remoteConfigEntityRef) } }
