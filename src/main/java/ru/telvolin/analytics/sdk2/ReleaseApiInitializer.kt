/*
 * Configures the shared MtsAnalyticsApiImpl for release use by passing each dependency by name to
 * its constructor. Beyond that, it only writes a verbose log when it is created and overrides
 * nothing.
 */
package ru.telvolin.analytics.sdk2

import android.util.Log
import kotlinx.coroutines.flow.Flow
import ru.telvolin.analytics.sdk2.publicapi.performance.MTPerformance
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig

/**
 * This setup has no error handler thread; the install referrer flow is passed on unchanged.
 */
internal class ReleaseApiInitializer(
    trackerController: SdkApi,
    sessionController: WebSessionProvider,
    manageableData: LocationSource,
    configProvider: SessionStore,
    dispatchers: DispatcherProvider,
    installReferrerFlow: Flow<Map<String, String>>,
    remoteConfig: MARemoteConfig,
    libBuildConfig: SdkSettings,
    performance: MTPerformance,
) : MtsAnalyticsApiImpl(
    trackerController = trackerController,
    sessionController = sessionController,
    manageableData = manageableData,
    configProvider = configProvider,
    dispatchers = dispatchers,
    errorHandlerThread = null,
    installReferrerFlow = installReferrerFlow,
    remoteConfig = remoteConfig,
    performance = performance,
    libBuildConfig = libBuildConfig
) {
    init {
        // Runs after the superclass constructor has returned, so this line is logged only once the
        // base setup has completed without throwing.
        Log.v("MA_ANALYTICS", "Init release api")
    }
}
