/*
 * Loads and saves the app config at startup under the foreground app process constraints and
 * reports the outcome to analytics. A successful load sends a loaded event, and recovering from an
 * error sends a failure event with the throwable.
 */
package ru.torbetra.app.init.impl.initializer.internal

import javax.inject.Inject

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.api.initializer.common.AppConfigInitializer
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppConfigAnalytics
import ru.torbetra.appconfig.impl.domain.AppConfigLoader

internal class AppConfigInitializerImpl @Inject constructor(
    private val appConfigLoader: AppConfigLoader,
    private val analytics: AppConfigAnalytics
) : AppConfigInitializer, AppFeatureInitializer {

    override val telemetryName: String = "app_config_initialization"

    /**
     * The getter returns the shared constraint set on every access.
     */
    override val constraints: Set<InitializerConstraint>
        get() = InitializerConstraint.FOREGROUND_APP_PROCESS_CONSTRAINTS

    override suspend fun initialize(): InitializationResult {
        appConfigLoader.loadAndSaveConfig()
        // Reached only if loadAndSaveConfig returns without throwing, so the loaded event never
        // follows a failed load.
        analytics.sendLoaded()
        return InitializationResult.Success
    }

    /**
     * Wraps the throwable in an Error result, sends the failure event with the same throwable and
     * then returns that Error.
     */
    override suspend fun recoverFromError(throwable: Throwable): InitializationResult.Error =
        InitializationResult.Error(throwable).also {
            analytics.sendLoadingFailed(throwable)
        }
}
