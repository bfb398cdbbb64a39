package ru.telvolin.analytics.sdk2

internal class AdvertisingIdProviderFactory(private val owner: ServiceContainer) : Function0<AdvertisingIdProvider2> {
    /**
     * Each call builds a new provider on the owner's context.
     */
    override operator fun invoke(): AdvertisingIdProvider2 = AdvertisingIdProvider2(context = owner.context)
}
