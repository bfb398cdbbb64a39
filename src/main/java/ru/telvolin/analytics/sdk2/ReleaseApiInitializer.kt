package ru.telvolin.analytics.sdk2

import android.util.Log
import kotlinx.coroutines.flow.Flow
import ru.telvolin.analytics.sdk2.publicapi.performance.MTPerformance
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig

/**
 * This setup has no lifecycle observer, and the install referrer flow is passed as the deep link
 * source.
 */
class ReleaseApiInitializer(
    trackerController: SdkApi,
    sessionController: WebSessionProvider,
    manageableData: LocationSource,
    configProvider: SessionStore,
    dispatchers: DispatcherProvider,
    installReferrerFlow: Flow<InstallReferrer?>,
    remoteConfig: MARemoteConfig,
    libBuildConfig: SdkSettings,
    performance: MTPerformance,
) : MtsAnalyticsApiImpl(
    trackerController = trackerController,
    sessionController = sessionController,
    dataManager = manageableData,
    configProvider = configProvider,
    dispatchers = dispatchers,
    lifecycleObserver = null,
    deepLink = installReferrerFlow,
    remoteConfig = remoteConfig,
    performance = performance,
    libBuildConfig = libBuildConfig
) {
    init {
        Log.v("MA_ANALYTICS", "Init release api")
    }
}
