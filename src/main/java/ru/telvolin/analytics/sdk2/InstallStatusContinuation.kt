/*
 * Suspends on the collector's getInstallStatus and returns its result.
 */
package ru.telvolin.analytics.sdk2

internal class InstallStatusContinuation(
    private val owner: DeviceInfoCollector2
) {
    suspend fun execute() = owner.getInstallStatus()
}
