package ru.telvolin.analytics.sdk2

/**
 * Captures all four arguments so sendSessionBatch can run later as one call.
 */
internal class SaveRequestsWithCacheLambda(
    private val remoteConfigDao: RemoteConfigDao,
    private val receiver: FlowParameter,
    private val remoteConfigEntityList: ArrayList<Any?>,
    private val configBundle: ConfigBundle
) { suspend operator fun invoke() { SuspendHelpers.sendSessionBatch(remoteConfigDao, receiver, remoteConfigEntityList, configBundle) } }
