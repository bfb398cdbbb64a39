/*
 * Builds a new IdentityLatencyReporter on each call and wires it from the ServiceContainer;
 * identityProvider and sessionStorage are read through value at that moment.
 */
package ru.telvolin.analytics.sdk2

internal class MetricsHolderFactory(
    private val owner: ServiceContainer
) : () -> IdentityLatencyReporter {
    override fun invoke(): IdentityLatencyReporter {
        return IdentityLatencyReporter(
            networkRepository = owner.networkRepository,
            autoDataRepositoryCache = owner.autoDataRepositoryCache,
            userInfoRepository = owner.identityProvider.value,
            configProvider = owner.getConfigProvider(),
            sessionStorage = owner.sessionStorage.value,
            libBuildConfig = owner.libBuildConfig
        )
    }
}
