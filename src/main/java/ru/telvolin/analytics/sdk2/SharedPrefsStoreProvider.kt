package ru.telvolin.analytics.sdk2

internal class SharedPrefsStoreProvider(private val container: ServiceContainer) : Function0<SharedPrefsStore> {
    /**
     * Each call builds a new SharedPrefsStore; nothing is cached here.
     */
    override fun invoke(): SharedPrefsStore {
        return SharedPrefsStore(container.context)
    }
}
