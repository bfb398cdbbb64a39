/*
 * Startup initializer that runs Mindbox setup through AppStoresServicesInitializer in foreground
 * app processes and reports success once that call returns.
 */
package ru.torbetra.appstore.services.impl.initializer

import javax.inject.Inject

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint

class MindboxServiceInitializer @Inject constructor(
    private val servicesInitializer: AppStoresServicesInitializer,
) : AppFeatureInitializer {
    /**
     * This is the shared foreground-process set, not MAIN_PROCESS alone, so it can cover different
     * processes than the Mindbox push initializer.
     */
    override val constraints: Set<InitializerConstraint> =
        InitializerConstraint.FOREGROUND_APP_PROCESS_CONSTRAINTS
    override val telemetryName: String = "mindbox_service_initializer"

    /**
     * No failure result is ever built; errors from initMindbox escape as exceptions.
     */
    override suspend fun initialize(): InitializationResult {
        servicesInitializer.initMindbox()

        return InitializationResult.Success
    }
}
