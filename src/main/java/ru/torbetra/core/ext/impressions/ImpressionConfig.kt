package ru.torbetra.core.ext.impressions

/**
 * Config for Impression
 *
 * @param singleImpression If true, impression will be tracked only once, otherwise impression will be tracked every time item become visible again
 * @param impressionDurationMs If greater than 0, impression requires visibility for at least that duration before [onImpression] called
 * @param visibleRatio The ratio of the item that must be visible to consider it visible [0.0..1.0].
 */
public data class ImpressionConfig(
    public val singleImpression: Boolean,
    public val impressionDurationMs: Int,
    public val visibleRatio: Float
) {

    public companion object {

        /**
         * 0.1f means 10% of the item must be visible, e.g. 10 px of a 100 px item.
         */
        public const val DEFAULT_VISIBLE_RATIO: Float = .1f
        /**
         * With 0, no minimum visible time is required.
         */
        public const val DEFAULT_IMPRESSION_DURATION_MS: Int = 0

        /**
         * Reports the item again each time it becomes visible.
         */
        public fun default(): ImpressionConfig {
            return ImpressionConfig(
                singleImpression = false,
                impressionDurationMs = DEFAULT_IMPRESSION_DURATION_MS,
                visibleRatio = DEFAULT_VISIBLE_RATIO
            )
        }

        /**
         * Reports the item at most once.
         */
        public fun singleImpression(
            impressionDurationMs: Int = DEFAULT_IMPRESSION_DURATION_MS,
            visibleRatio: Float = DEFAULT_VISIBLE_RATIO
        ): ImpressionConfig {
            return ImpressionConfig(
                singleImpression = true,
                impressionDurationMs = impressionDurationMs,
                visibleRatio = visibleRatio
            )
        }
    }

}
