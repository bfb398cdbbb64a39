/*
 * Feature flags for the electric trains section. Each flag is a singleton data object that
 * supplies a key, a description and an issue key. Because the interface is sealed, the set of
 * flags is closed, so a when over them can be exhaustive.
 */
package ru.torbetra.etrains.featureflags

import ru.torbetra.featureflags.api.FeatureFlag

sealed interface EtrainFeatureFlags : FeatureFlag {
    data object MonoFeed : EtrainFeatureFlags {
        override val key = "mono_feed_enabled"
        override val description = "Единая выдача в элетричках"
        override val issueKey = "ETRAIN-7383"
    }

    data object MonoCheckout : EtrainFeatureFlags {
        override val key = "mono_checkout_enabled"
        override val description = "Checkout в элетричках"
        override val issueKey = "ETRAIN-7597"
    }
}
