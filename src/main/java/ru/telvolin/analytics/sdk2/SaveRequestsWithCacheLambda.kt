/*
 * Suspending callable that passes its stored parameter, entity list and variants to the dao's
 * sendSessionBatch when invoked.
 */
package ru.telvolin.analytics.sdk2

internal class SaveRequestsWithCacheLambda(
    private val remoteConfigDao: RemoteConfigDao,
    private val receiver: FlowParameter,
    private val remoteConfigEntityList: ArrayList<FlowKeyValue3>,
    private val configBundle: FlowVariants2
) { suspend operator fun invoke() { remoteConfigDao.sendSessionBatch(receiver, remoteConfigEntityList, configBundle) } }
