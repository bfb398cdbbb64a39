package ru.telvolin.analytics.sdk2

internal class ProfileDaoProvider(private val container: ServiceContainer) : () -> Any? {

    /**
     * database.value is read on each call, not at construction. Callers must cast the Any? result.
     */
    override fun invoke(): Any? = container.database.value.profileDao()
}
