/*
 * Carries the platform and app objects the A/B graph cannot build itself. AbComponent lists this
 * class as a component dependency, so Dagger exposes each public property's getter for injection.
 * This lets AbModule take Context, ServerConfig, ConfigStorage, OkHttpClientFactory and
 * DispatchersProvider as parameters.
 */
package ru.torbetra.ab.impl

import android.content.Context
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

public class AbCampaignsDependencies(
    public val context: Context,
    public val serverConfig: ServerConfig,
    public val configStorage: ConfigStorage,
    public val userUuidCache: UserUuidCache,
    public val dispatchersProvider: DispatchersProvider,
    public val applicationInfoProvider: ApplicationInfoProvider,
    public val okHttpClientFactory: OkHttpClientFactory,
)
