@file:JvmName("FeatureFlagRepoImplKt")

package ru.torbetra.featureflags.impl.repo.impl

import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.api.FeatureFlagSource

// Every flag is currently resolved from the local source.
internal val FeatureFlag.source: FeatureFlagSource
    get() = FeatureFlagSource.LOCAL
