/*
 * Carries the outside objects the funnel graph needs. As a component dependency, each public
 * property getter becomes a binding Dagger can inject, such as Application, which FunnelModule
 * turns into Context.
 */
package ru.torbetra.analytics.impl.funnel.di

import android.app.Application

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

class FunnelDependencies(
    val serverConfig: ServerConfig,
    val application: Application,
    val okHttpClientFactory: OkHttpClientFactory,
    val userUuidCache: UserUuidCache,
    val dispatchersProvider: DispatchersProvider,
    val applicationInfoProvider: ApplicationInfoProvider,
    val authService: AuthService,
)
