/*
 * Supplies analytics feature flags through AnalyticsFeatureFlagsProvider, holding a Provider of
 * AppConfigSetupApi that yields the config API on demand.
 */
package ru.torbetra.app.init.impl.featureflag

import javax.inject.Inject
import javax.inject.Provider

import ru.torbetra.analytics.impl.AnalyticsFeatureFlagsProvider
import ru.torbetra.appconfig.impl.AppConfigSetupApi

@Suppress("MagicNumber")
class AnalyticsFeatureFlagsProviderImpl @Inject constructor(
    private val appConfigApi: Provider<AppConfigSetupApi>
) : AnalyticsFeatureFlagsProvider
