/*
 * Declares every object an area graph may pull from its parent graph. BduiSolutionComponent
 * implements this interface, so createAreaComponent can pass that component straight into
 * BduiAreaComponent.Factory. BduiAreaComponent extends it too, so each property stays reachable
 * from inside the area graph.
 */
package ru.torbetra.bdui.di

import androidx.work.WorkManager

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.bdui.data.api.BduiApi
import ru.torbetra.bdui.data.datasource.RuntimeCache
import ru.torbetra.bdui.data.datasource.persistence.AppLaunchPersistentCache
import ru.torbetra.bdui.data.datasource.persistence.AreaPersistentCache
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache
import ru.torbetra.bdui.data.datasource.persistence.ModalAreaVisibilityCache
import ru.torbetra.bdui.data.datasource.persistence.SectionsPersistentCache
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.utils.FeatureCoroutineScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

interface BduiAreaDependencies {

    /**
     * Bound as an instance by BduiSolutionComponent.Factory; BduiAreaModule combines it with the
     * AreaName into a BduiAreaConfig.
     */
    val config: BduiSolutionConfig

    /**
     * BduiModule builds the app-launch, sections and area caches at solution scope, so every area
     * component shares one instance of each.
     */
    val appLaunchPersistentCache: AppLaunchPersistentCache
    val sectionsPersistentCache: SectionsPersistentCache
    val areaPersistentCache: AreaPersistentCache
    val blockVisibilityCache: BlockVisibilityCache
    val modalAreaVisibilityCache: ModalAreaVisibilityCache

    val bduiApi: BduiApi

    val bduiSolutionIO: BduiSolutionIO
    val composableDependencies: BduiComposableDependencies
    val runtimeCache: RuntimeCache
    /**
     * Comes from BduiModule as a supervised main-dispatcher scope held at solution scope, so it
     * outlives any single area component.
     */
    val featureCoroutineScope: FeatureCoroutineScope
    val systemSettingsManager: SystemSettingsManager
    val systemTimeProvider: SystemTimeProvider
    val abCampaignsManager: AbCampaignsManager
    val networkDataProvider: NetworkDataProvider
    val analytics: Analytics
    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider
    val workManager: WorkManager
}
