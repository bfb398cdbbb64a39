/*
 * Reconciles a newly received Configuration2 with the current one by clamping its limits into
 * fixed ranges. mergeConfigs first calls validateTimeouts, which only logs a warning for each
 * out-of-range value and changes nothing. If the two configs are equal, the old instance comes
 * back untouched. Otherwise it returns a copy of the new config that keeps the old flowId and has
 * each limit coerced into its range. isDebug only lowers the floor for the background and active
 * timeouts.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal object ConfigMerger {
    private const val TAG_CONFIG = "MA_CONFIG"
    /**
     * mergeConfigs uses the floor of 20 for debug builds and 900 otherwise, for both the
     * background and the active timeout.
     */
    private const val DEBUG_BACKGROUND_TIMEOUT_MIN = 20
    private const val RELEASE_BACKGROUND_TIMEOUT_MIN = 900
    private const val DEBUG_ACTIVE_TIMEOUT_MIN = 20
    private const val RELEASE_ACTIVE_TIMEOUT_MIN = 900
    private const val BACKGROUND_TIMEOUT_MAX = 86400
    private const val ACTIVE_TIMEOUT_MAX = 86400
    private const val EVENT_STORAGE_LIMIT_MIN = 3000
    private const val EVENT_STORAGE_LIMIT_MAX = 20000
    private const val MAX_DATA_LIFETIME = 86400

    fun mergeConfigs(
        oldConfig: Configuration2,
        newConfig: Configuration2,
        isDebug: Boolean
    ): Configuration2 {
        // This runs before the equality check, so warnings are logged even when nothing changed.
        // It always compares against the release minimums.
        validateTimeouts(newConfig, isDebug)
        // When the configs are equal, the old instance is returned as is and none of the clamping
        // below is applied.
        if (oldConfig == newConfig) {
            Logger.v(TAG_CONFIG, "Config not changed")
            return oldConfig
        }

        val minBackgroundTimeoutSeconds = if (isDebug) {
            DEBUG_BACKGROUND_TIMEOUT_MIN
        } else {
            RELEASE_BACKGROUND_TIMEOUT_MIN
        }
        val minActiveTimeoutSeconds = if (isDebug) {
            DEBUG_ACTIVE_TIMEOUT_MIN
        } else {
            RELEASE_ACTIVE_TIMEOUT_MIN
        }

        // A differing flowId is only reported; the copy below always restores the old one.
        if (newConfig.flowId != oldConfig.flowId) {
            Logger.w(
                TAG_CONFIG,
                "FlowId can't be changed in runtime. Old: ${oldConfig.flowId}, new: ${newConfig.flowId}"
            )
        }
        // Worked example: backgroundTimeout 10 becomes 900 in release and 20 in debug, 100000
        // becomes 86400, eventStorageLimit 500 becomes 3000, and lifetime is only capped from
        // above. sendRetryTimeout takes the smaller of the two retry values as a Long, so 60 and
        // 30 give 30. An ANR monitoring timeout of 2 is raised to 5.
        return newConfig.copy(
            flowId = oldConfig.flowId,
            backgroundTimeout = newConfig.backgroundTimeout
                .coerceIn(minBackgroundTimeoutSeconds, BACKGROUND_TIMEOUT_MAX),
            activeTimeout = newConfig.activeTimeout
                .coerceIn(minActiveTimeoutSeconds, ACTIVE_TIMEOUT_MAX),
            eventStorageLimit = newConfig.eventStorageLimit
                .coerceIn(
                    EVENT_STORAGE_LIMIT_MIN,
                    EVENT_STORAGE_LIMIT_MAX
                ),
            lifetime = newConfig.lifetime.coerceAtMost(MAX_DATA_LIFETIME),
            sendRetryTimeout = minOf(
                newConfig.sendRetryTimeout,
                newConfig.sendRetryTimeoutMax
            ).toLong(),
            anrCfg = AnrConfig.withMonitoringTimeout(
                    newConfig.anrCfg,
                    newConfig
                        .anrCfg
                        .monitoringTimeout
                        .coerceAtLeast(5)
                )

        )
    }

    fun validateTimeouts(
        oldConfig: Configuration2,
        isDebug: Boolean
    ) {
        // isDebug is only logged here, so in debug a timeout of 20 still gets a warning even
        // though mergeConfigs keeps it.
        Logger.v(TAG_CONFIG, "Fix for debug ignores min timeouts. IsDebug:$isDebug")

        if (oldConfig.backgroundTimeout < RELEASE_BACKGROUND_TIMEOUT_MIN ||
            oldConfig.backgroundTimeout > BACKGROUND_TIMEOUT_MAX
        ) {
            Logger.w(TAG_CONFIG, "Fix background timeout:${oldConfig.backgroundTimeout}. Should be in:$RELEASE_BACKGROUND_TIMEOUT_MIN..$BACKGROUND_TIMEOUT_MAX")
        }
        if (oldConfig.activeTimeout < RELEASE_ACTIVE_TIMEOUT_MIN ||
            oldConfig.activeTimeout > ACTIVE_TIMEOUT_MAX
        ) {
            Logger.w(TAG_CONFIG, "Fix active timeout:${oldConfig.activeTimeout}. Should be in:$RELEASE_ACTIVE_TIMEOUT_MIN..$ACTIVE_TIMEOUT_MAX")
        }
        if (oldConfig.lifetime > MAX_DATA_LIFETIME) {
            Logger.w(TAG_CONFIG, "Fix max lifetime:${oldConfig.lifetime}. Can't be greater than:$MAX_DATA_LIFETIME")
        }
        if (oldConfig.sendRetryTimeout > oldConfig.sendRetryTimeoutMax) {
            Logger.w(
                TAG_CONFIG,
                "Fix send-retry timeout:${oldConfig.sendRetryTimeout}. Can't be greater than:${oldConfig.sendRetryTimeoutMax}"
            )
        }
        if (oldConfig.eventStorageLimit < EVENT_STORAGE_LIMIT_MIN ||
            oldConfig.eventStorageLimit > EVENT_STORAGE_LIMIT_MAX
        ) {
            Logger.w(
                TAG_CONFIG,
                "Fix event storage limit:${oldConfig.eventStorageLimit}. Should be in:$EVENT_STORAGE_LIMIT_MIN..$EVENT_STORAGE_LIMIT_MAX"
            )
        }
        validateAnrTimeout(oldConfig)
    }

    fun validateAnrTimeout(config: Configuration2) {
        // This floor of 5 matches the coerceAtLeast(5) applied in mergeConfigs.
        if (config.anrCfg.monitoringTimeout < 5) {
            Logger.w(
                TAG_CONFIG,
                "Fix ANR monitoring timeout:${config.anrCfg.monitoringTimeout}. Can't be less than:5"
            )
        }
    }
}
