package ru.telvolin.analytics.sdk2

internal class ServiceFactoryLambda(private val container: ServiceContainer) : Function0<InstallDataCollector> {
    override fun invoke(): InstallDataCollector {
        // Both values must be these exact types, or the casts throw ClassCastException.
        val value = container.privacyGuard.value as Processor2
        val value2 = container.configGate.value as SendStrategy
        return InstallDataCollector(value, value2)
    }
}
