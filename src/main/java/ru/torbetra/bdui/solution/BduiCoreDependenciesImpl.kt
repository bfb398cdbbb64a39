/*
 * Fills the core BDUI dependencies from the app's existing DI components, with every value coming
 * from a default constructor argument that reads the given context. Bdui builds it with only the
 * application context. So eleven values come from getTutuCoreComponent(), and the deep link
 * builder comes from getLinksComponent(). Any parameter can still be passed explicitly to replace
 * its default.
 */
package ru.torbetra.bdui.solution

import android.content.Context
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import ru.torbetra.links.di.getLinksComponent
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

internal class BduiCoreDependenciesImpl(
    context: Context,
    override val analytics: Analytics = context.getTutuCoreComponent().analytics,
    override val localeProvider: LocaleProvider = context.getTutuCoreComponent().localeProvider,
    override val serverTypeProvider: FoundationServerTypeProvider = context.getTutuCoreComponent().serverTypeProvider,
    override val systemSettingsManager: SystemSettingsManager = context.getTutuCoreComponent().systemSettingsManager,
    override val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider = context.getTutuCoreComponent().globalAuthStateFlowProvider,
    override val dispatchersProvider: DispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
    override val systemTimeProvider: SystemTimeProvider = context.getTutuCoreComponent().systemTimeProvider,
    override val networkDataProvider: NetworkDataProvider = context.getTutuCoreComponent().networkDataProvider,
    override val bduiDeepLinkBuilder: BduiDeepLinkBuilder = context.getLinksComponent().getBduiDeepLinkBuilder(),
    override val serverConfig: ServerConfig = context.getTutuCoreComponent().serverConfig,
    override val abCampaignsManager: AbCampaignsManager = context.getTutuCoreComponent().abCampaignsManager,
    override val appPreferences: AppPreferences = context.getTutuCoreComponent().appPreferences
) : BduiCoreDependencies
