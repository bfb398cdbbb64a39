package ru.telvolin.analytics.sdk2

internal class ServiceFactoryLambda(private val container: ServiceContainer) : Function0<InstallDataCollector> {
    override fun invoke(): InstallDataCollector {
        // The Google Play install referrer source and the provider over the other stores' referrers.
        val value: Processor2 = OwnerProviderLambda(container).invoke()
        val value2: SendStrategy = InstallReferrerProviderFactory(container).invoke()
        return InstallDataCollector(value, value2)
    }
}
