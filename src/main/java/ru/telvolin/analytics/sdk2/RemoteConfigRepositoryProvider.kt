/*
 * Creates a RemoteConfigRepository from the container's API, store, scope, helpers and logger.
 */
package ru.telvolin.analytics.sdk2

internal class RemoteConfigRepositoryProvider(private val holder: ServiceContainer) : () -> RemoteConfigRepository {
    /**
     * The flow id comes from the flow id state's value at the moment of creation.
     */
    override fun invoke(): RemoteConfigRepository =
        RemoteConfigRepository(
            ServiceContainer.remoteConfigApi(holder), ServiceContainer.remoteConfigStore(holder), ServiceContainer.sdkScope(holder),
            ServiceContainer.flowIdSource(holder).flowIdState().value.flowId,
            holder.suspendHelpers.value as SuspendHelpers,
            ServiceContainer.logger(holder)
        )
}
