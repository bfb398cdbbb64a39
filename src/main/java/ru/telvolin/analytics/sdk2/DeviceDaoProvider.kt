/*
 * Each call returns the device DAO from the container's database, typed as Any.
 */
package ru.telvolin.analytics.sdk2

internal class DeviceDaoProvider(private val holder: ServiceContainer) : () -> Any {
    override fun invoke(): Any = holder.database.value.deviceDao()
}
