package ru.telvolin.analytics.sdk2

/**
 * Runs the dao's deleteSentEvents on the stored list when invoked.
 */
internal class ReplaceFetchedConfigCallable(
    private val remoteConfigDaoRef: RemoteConfigDao,
    private val remoteConfigEntityRef: ArrayList<FlowKeyValue3>
) { suspend operator fun invoke() { remoteConfigDaoRef.deleteSentEvents(remoteConfigEntityRef) } }
