/*
 * Sends app size telemetry once per app version, recording the version only after a size was
 * computed and sent, so a failed calculation retries on the next call.
 */
package ru.torbetra.performance.impl.metrics.size

import javax.inject.Inject

internal class AppSizeTrackerInitializer @Inject constructor(
    private val sender: AppSizeTelemetrySender,
    private val sizeCalculator: AppSizeCalculator,
    private val statusHolder: AppSizeTelemetrySendStatusHolder,
) {
    fun initialize() {
        if (!statusHolder.isSentForCurrentVersion()) {
            sizeCalculator.calculate()?.let {
                sender.send(it)
                statusHolder.saveTelemetrySentForCurrentVersion()
            }
        }
    }
}
