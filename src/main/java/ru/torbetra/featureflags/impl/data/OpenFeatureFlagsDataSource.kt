/*
 * Reads flags from the OpenFeature client, passing each flag's default as the fallback value.
 */
package ru.torbetra.featureflags.impl.data

import dev.openfeature.sdk.Client
import dev.openfeature.sdk.OpenFeatureAPI
import javax.inject.Inject
import ru.torbetra.featureflags.api.FeatureFlag

class OpenFeatureFlagsDataSource @Inject constructor() : FeatureFlagDataSource {

    /**
     * The client is fetched lazily on the first lookup.
     */
    private val ofClient: Client by lazy { OpenFeatureAPI.getClient("tutu") }

    override fun isEnabled(ff: FeatureFlag): Boolean {
        return ofClient.getBooleanValue(
            key = ff.key,
            defaultValue = ff.defaultValue
        )
    }
}
