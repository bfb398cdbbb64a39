/*
 * Startup initializer that runs Mindbox push setup through the shared
 * AppStoresServicesInitializer, limited to the main process.
 */
package ru.torbetra.appstore.services.impl.initializer

import javax.inject.Inject

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint

class MindboxPushServicesIntializer @Inject constructor(
    private val servicesInitializer: AppStoresServicesInitializer
) : AppFeatureInitializer {
    /**
     * Only MAIN_PROCESS is used here, while the Mindbox service and push-token initializers use
     * FOREGROUND_APP_PROCESS_CONSTRAINTS.
     */
    override val constraints: Set<InitializerConstraint> = setOf(InitializerConstraint.MAIN_PROCESS)
    override val telemetryName: String = "mindbox_push_services_initializer"

    /**
     * Always reports Success, so any exception from initMindboxPushes propagates out of this call.
     */
    override suspend fun initialize(): InitializationResult {
        servicesInitializer.initMindboxPushes()

        return InitializationResult.Success
    }
}
