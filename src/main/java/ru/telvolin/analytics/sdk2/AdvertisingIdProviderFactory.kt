package ru.telvolin.analytics.sdk2

internal class AdvertisingIdProviderFactory(private val owner: ServiceContainer) : Function0<AdvertisingIdProvider> {
    /**
     * Each call builds a new provider on the owner's context.
     */
    override operator fun invoke(): AdvertisingIdProvider = AdvertisingIdProvider(context = owner.context)
}
