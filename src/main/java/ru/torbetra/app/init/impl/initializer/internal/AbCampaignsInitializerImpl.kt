/*
 * Refreshes A/B campaigns from the network as a startup initializer limited to the foreground app
 * process constraints. It names AbCampaignsPreInitializer as a dependency, and its timeout comes
 * from the stored config the first time it is read.
 */
package ru.torbetra.app.init.impl.initializer.internal

import java.time.Duration

import javax.inject.Inject

import kotlin.reflect.KClass

import ru.torbetra.ab.impl.domain.AbCampaignsRefresher
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.api.initializer.common.AbCampaignsInitializer
import ru.torbetra.app.init.api.initializer.common.AbCampaignsPreInitializer
import ru.torbetra.appconfig.api.domain.ConfigStorage

class AbCampaignsInitializerImpl @Inject constructor(
    private val abCampaignsRefresher: AbCampaignsRefresher,
    private val configStorage: ConfigStorage
) : AbCampaignsInitializer {

    override val telemetryName: String = "ab_campaigns_initialization"

    override val constraints: Set<InitializerConstraint> = InitializerConstraint.FOREGROUND_APP_PROCESS_CONSTRAINTS

    /**
     * The getter builds a new one-element set on every access.
     */
    override val dependencies: Set<KClass<out AppFeatureInitializer>>
        get() = setOf(AbCampaignsPreInitializer::class)

    /**
     * Evaluated once by lazy on first access and then cached, so later changes to the stored
     * config do not change this timeout.
     */
    override val timeout: Duration  by lazy { configStorage.get().abCampaings.initializationTimeout }

    override suspend fun initialize(): InitializationResult {
        // Passes fetchFromNetwork = true, unlike the pre-initializer's false; an exception thrown
        // by refresh is not caught here and leaves initialize.
        abCampaignsRefresher.refresh(fetchFromNetwork = true)
        return InitializationResult.Success
    }
}
