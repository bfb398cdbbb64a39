/*
 * Settings that travel with each layout update to ImpressionState. Their singleImpression flag is
 * also inverted for disposal.
 */
package ru.torbetra.foundation.ext.compose.impressions

public data class ImpressionConfig(
    val singleImpression: Boolean,
    val impressionDurationMs: Int,
    val visibleRatio: Float
) {

    public companion object {

        public const val DEFAULT_VISIBLE_RATIO: Float = 0.1f
        public const val DEFAULT_IMPRESSION_DURATION_MS: Int = 0

        /**
         * Repeated impressions, with a 0.1 visible ratio and 0 ms duration.
         */
        public fun default(): ImpressionConfig = ImpressionConfig(
            singleImpression = false,
            visibleRatio = DEFAULT_VISIBLE_RATIO,
            impressionDurationMs = DEFAULT_IMPRESSION_DURATION_MS
        )

        /**
         * Both parameters default to the same constants, so a call with no arguments differs from
         * default() only in the flag.
         */
        public fun singleImpression(
            impressionDurationMs: Int = DEFAULT_IMPRESSION_DURATION_MS,
            visibleRatio: Float = DEFAULT_VISIBLE_RATIO,
        ): ImpressionConfig = ImpressionConfig(
            singleImpression = true,
            visibleRatio = visibleRatio,
            impressionDurationMs = impressionDurationMs
        )
    }
}
