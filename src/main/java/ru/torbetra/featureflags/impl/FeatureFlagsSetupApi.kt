/*
 * Extends the public flag API with debug repository access and per-user initialization.
 */
package ru.torbetra.featureflags.impl

import ru.torbetra.featureflags.api.FeatureFlagsApi
import ru.torbetra.featureflags.impl.repo.FeatureFlagDebugRepo

interface FeatureFlagsSetupApi : FeatureFlagsApi {

    val debugRepo: FeatureFlagDebugRepo

    suspend fun initialize(userUuid: String)
}
