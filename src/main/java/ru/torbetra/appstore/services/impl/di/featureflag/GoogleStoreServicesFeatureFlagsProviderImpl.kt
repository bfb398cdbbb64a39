/*
 * Exposes one push-related feature flag to the Google store services code by reading it from
 * ConfigStorage.
 */
package ru.torbetra.appstore.services.impl.di.featureflag

import javax.inject.Inject

import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.appstore.services.google.featureflag.GoogleStoreServicesFeatureFlagsProvider

class GoogleStoreServicesFeatureFlagsProviderImpl @Inject constructor(
    private val configStorage: ConfigStorage
) : GoogleStoreServicesFeatureFlagsProvider {
    override fun isNetworkCheckOnPushTokenUpdateEnabled(): Boolean {
        // Calls configStorage.get() on every invocation instead of caching the flag, so each call
        // reads whatever that call returns.
        return configStorage.get().isNetworkCheckOnPushTokenUpdateEnabled
    }

}
