/*
 * Holds the outside objects the config feature needs and is passed to the component factory. As a
 * Dagger component dependency, each property's getter becomes injectable: for example, context
 * feeds the shared-preferences provider and serverConfig supplies the Retrofit base URLs.
 */
package ru.torbetra.appconfig.impl

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory

class AppConfigDependencies(
    val context: Context,
    val authService: AuthService,
    val serverConfig: ServerConfig,
    val applicationInfoProvider: ApplicationInfoProvider,
    val okHttpClientFactory: OkHttpClientFactory,
    val installTokenServiceFactory: InstallTokenServiceFactory,
    val localeProvider: LocaleProvider
)
