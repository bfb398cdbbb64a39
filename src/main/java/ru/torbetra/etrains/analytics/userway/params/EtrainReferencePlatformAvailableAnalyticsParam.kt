/*
 * Reports whether a reference platform is available, under the key
 * "etrain_reference_platform_available".
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainReferencePlatformAvailableAnalyticsParam(
    val platformAvailable: PlatformAvailable
) {
    /**
     * Availability is sent as an integer flag rather than a boolean: AVAILABLE becomes 1 and
     * UNAVAILABLE becomes 0.
     */
    enum class PlatformAvailable(
        val value: Int
    ) {
        AVAILABLE(1),
        UNAVAILABLE(0)
    }

    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "etrain_reference_platform_available" to platformAvailable.value.getAnalyticsParam()
}
