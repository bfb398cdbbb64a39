package ru.telvolin.analytics.sdk2

internal class ManagerLambda(private val owner: ServiceContainer) : Function0<AdvertisingIdProvider2> {
    /**
     * Each call builds a new provider that shares the owner's collector.
     */
    override operator fun invoke(): AdvertisingIdProvider2 = AdvertisingIdProvider2(collector = owner.collector)
}
