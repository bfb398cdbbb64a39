/*
 * Startup initializer that sets up push tokens through AppStoresServicesInitializer in foreground
 * app processes. Of the initializers here, it is the only one that declares a dependency, on
 * AppConfigInitializer.
 */
package ru.torbetra.appstore.services.impl.initializer

import javax.inject.Inject

import kotlin.reflect.KClass

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.api.initializer.common.AppConfigInitializer

class PushNotificationServicesInitializer @Inject constructor(
    private val servicesInitializer: AppStoresServicesInitializer
) : AppFeatureInitializer {

    override val constraints: Set<InitializerConstraint> =
        InitializerConstraint.FOREGROUND_APP_PROCESS_CONSTRAINTS
    /**
     * This ties push-token setup to AppConfigInitializer, and the rest of this class does not read
     * configuration itself.
     */
    override val dependencies: Set<KClass<out AppFeatureInitializer>> = setOf(AppConfigInitializer::class)
    override val telemetryName: String = "push_notification_services_initializer"

    /**
     * Returns Success unconditionally once initPushTokens returns, so any of its exceptions
     * propagate instead.
     */
    override suspend fun initialize(): InitializationResult {
        servicesInitializer.initPushTokens()

        return InitializationResult.Success
    }
}
