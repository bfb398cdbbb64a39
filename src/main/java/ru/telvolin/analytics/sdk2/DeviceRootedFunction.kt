/*
 * Wraps AnalyticsConfigRepository.fetchDeviceRooted as a suspending function value that returns
 * its result unchanged.
 */
package ru.telvolin.analytics.sdk2

/**
 * Предоставляет состояние рутирования устройства.
 */
internal class DeviceRootedFunction(
    private val receiver: AnalyticsConfigRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.fetchDeviceRooted()
    }
}
