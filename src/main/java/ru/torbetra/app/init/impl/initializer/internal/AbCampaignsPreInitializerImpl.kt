/*
 * Runs in the main process and refreshes A/B campaigns without a network fetch, but only when that
 * process is not the foreground one. It returns Success in both cases.
 */
package ru.torbetra.app.init.impl.initializer.internal

import javax.inject.Inject

import ru.torbetra.ab.impl.domain.AbCampaignsRefresher
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.api.initializer.common.AbCampaignsPreInitializer
import ru.torbetra.commontools.api.system.SystemEnvironment

class AbCampaignsPreInitializerImpl @Inject constructor(
    private val systemEnvironment: SystemEnvironment,
    private val abCampaignsRefresher: AbCampaignsRefresher
) : AbCampaignsPreInitializer {

    override val telemetryName: String = "ab_campaigns_pre_initialization"

    override val constraints: Set<InitializerConstraint> = setOf(InitializerConstraint.MAIN_PROCESS)

    override suspend fun initialize(): InitializationResult {
        // In the foreground process nothing happens here; there the network refresh is done by
        // AbCampaignsInitializerImpl, which depends on this initializer.
        if (!systemEnvironment.isForegroundProcess) {
            abCampaignsRefresher.refresh(fetchFromNetwork = false)
        }

        return InitializationResult.Success
    }
}
