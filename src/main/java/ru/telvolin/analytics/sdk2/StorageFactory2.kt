package ru.telvolin.analytics.sdk2

class StorageFactory2(private val container: ServiceContainer) : Function0<ContextBoundStorage> {
    /**
     * Each call builds a new ContextBoundStorage; nothing is cached here.
     */
    override fun invoke(): ContextBoundStorage {
        return ContextBoundStorage(container.context)
    }
}
