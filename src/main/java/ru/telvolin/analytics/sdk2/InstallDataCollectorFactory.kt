package ru.telvolin.analytics.sdk2

internal class InstallDataCollectorFactory(private val container: ServiceContainer) : Function0<InstallDataCollector> {
    override fun invoke(): InstallDataCollector {
        // The Google Play install referrer source and the provider over the other stores' referrers.
        return InstallDataCollector(
            InstallReferrerSourceFactory(container).invoke(),
            InstallReferrerProviderFactory(container).invoke()
        )
    }
}
