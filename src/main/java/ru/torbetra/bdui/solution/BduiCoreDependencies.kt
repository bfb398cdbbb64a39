/*
 * Declares the app services the BDUI Dagger component takes from outside: analytics, preferences,
 * locale, server type, system settings, auth state, dispatchers, time, network data, deep link
 * building, server config and A/B campaigns.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

/**
 * Bdui passes an instance of this as the second argument to
 * DaggerBduiSolutionComponent.factory().create, next to the screen config and the caller's
 * BduiSolutionDependencies. Any member added here needs a value in BduiCoreDependenciesImpl as
 * well.
 */
interface BduiCoreDependencies {
    val analytics: Analytics
    val appPreferences: AppPreferences
    val localeProvider: LocaleProvider
    val serverTypeProvider: FoundationServerTypeProvider
    val systemSettingsManager: SystemSettingsManager
    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider
    val dispatchersProvider: DispatchersProvider
    val systemTimeProvider: SystemTimeProvider
    val networkDataProvider: NetworkDataProvider
    val bduiDeepLinkBuilder: BduiDeepLinkBuilder
    val serverConfig: ServerConfig
    val abCampaignsManager: AbCampaignsManager
}
