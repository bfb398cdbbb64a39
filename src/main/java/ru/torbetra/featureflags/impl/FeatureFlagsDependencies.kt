package ru.torbetra.featureflags.impl

import android.content.Context

/**
 * Dagger exposes the getter of this val as the Context binding of the feature flags component.
 */
class FeatureFlagsDependencies(
    val context: Context,
)
