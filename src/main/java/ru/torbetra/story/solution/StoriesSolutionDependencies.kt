/*
 * Bundles the outside collaborators the stories solution needs. The factory hands this object to
 * the Dagger component builder, and the component then exposes the feed and pager dependencies
 * built from it.
 */
package ru.torbetra.story.solution

import android.content.Context
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

/**
 * Every field is a constructor-supplied val. The component reads them through its builder, so the
 * host must provide all of them up front.
 */
class StoriesSolutionDependencies(
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val context: Context,
    val standProvider: StandProvider,
    val serverConfig: ServerConfig,
    val solutionIO: StoriesSolutionIO,
    val okHttpClientFactory: OkHttpClientFactory,
    val abCampaignsManager: AbCampaignsManager,
    val serverTypeProvider: ServerTypeProvider,
)
