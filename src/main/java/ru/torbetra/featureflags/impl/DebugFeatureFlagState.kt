/*
 * Snapshot of one flag for a debug view: its current state plus an optional local override.
 */
package ru.torbetra.featureflags.impl

import ru.torbetra.featureflags.api.FeatureFlag

data class DebugFeatureFlagState(
    val flag: FeatureFlag,
    val isEnabled: Boolean,
    /** `null` if not overridden  */
    val overriddenValue: Boolean?,
) {

    val key: String
        get() = flag.key
}
