package ru.telvolin.analytics.sdk2

internal class DatabaseProvider2(private val container: ServiceContainer) : () -> DeviceTokenDao {
    /**
     * Reads database.value on every call and returns its tokenDao.
     */
    override fun invoke(): DeviceTokenDao {
        return container.database.value.tokenDao()
    }
}
