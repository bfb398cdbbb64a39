/*
 * Initializes the feature flags API with the cached user UUID and reports success once that call
 * returns. It gives the runner a telemetry name and a 10-second timeout.
 */
package ru.torbetra.app.init.impl.initializer.internal

import java.time.Duration
import javax.inject.Inject
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.featureflags.impl.FeatureFlagsApiFactory
import ru.torbetra.identifiers.api.user.UserUuidCache

class FeatureFlagsInitializer @Inject constructor(
    private val userUuidCache: UserUuidCache
) : AppFeatureInitializer {

    override suspend fun initialize(): InitializationResult {
        // Uses getOrEmpty on the cached UUID, so initialization goes ahead even when no UUID is
        // stored.
        FeatureFlagsApiFactory.require().initialize(userUuidCache.userUuid.getOrEmpty())
        return InitializationResult.Success
    }

    override val telemetryName: String = "features_flags_initializer"
    override val timeout: Duration = Duration.ofSeconds(10)
}
