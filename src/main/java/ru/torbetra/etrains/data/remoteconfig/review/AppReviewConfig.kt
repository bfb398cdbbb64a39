/*
 * Rate-flow settings from remote config as a sealed type: either Data, which has no defaults so
 * every value must be supplied, or Empty.
 */
package ru.torbetra.etrains.data.remoteconfig.review

sealed class AppReviewConfig {
    data class Data(
        val isNativeOnlyInAppReview: Boolean,
        val appLaunchCountBeforeFirstRateFlow: Int,
        val appLaunchCountBetweenRateFlows: Int,
        val daysBetweenRateFlowRepeating: Int,
    ) : AppReviewConfig()

    object Empty : AppReviewConfig()
}
