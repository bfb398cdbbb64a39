/*
 * Builds the BDUI pieces for one settings page component. A single config, IO object and
 * dependency bundle are made per component and shared. The factory turns the config and
 * dependencies into the BduiRepo, and SettingsScreenBduiProvider gets all three.
 */
package ru.torbetra.etrains.screens.settings.page.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.screens.settings.page.ETRAIN_SETTINGS_BDUI_SCREEN
import ru.torbetra.etrains.screens.settings.page.SettingsScreenBduiProvider
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The BDUI areas of the settings page (screen mono_etrain_other_screen).
 */
@Module
class BduiSettingsScreenPageModule {

    /**
     * isDark is read from Settings once, when the config is first built. As a ScreenScope binding
     * it is not refreshed while this component lives.
     */
    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(settings: Settings): BduiSolutionConfig =
        BduiSolutionConfig(
            screenName = ETRAIN_SETTINGS_BDUI_SCREEN,
            areaName = AreaName(""),
            isDark = settings.isDarkTheme,
        )

    /**
     * The same IO instance goes into the dependencies and, through SettingsScreenPageModule, into
     * the presenter, so both work on one object.
     */
    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO = BduiSolutionIO()

    /**
     * The context comes from the instance bound in SettingsScreenDependencies.
     */
    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        bduiSolutionIO: BduiSolutionIO,
    ): BduiSolutionDependencies = BduiSolutionDependencies(
        context = context,
        bduiSolutionIO = bduiSolutionIO,
    )

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo = BduiSolutionFactory(bduiSolutionConfig, bduiSolutionDependencies).makeBduiRepository()

    @Provides
    @ScreenScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
    ): SettingsScreenBduiProvider = SettingsScreenBduiProvider(
        bduiSolutionConfig = bduiSolutionConfig,
        bduiSolutionDependencies = bduiSolutionDependencies,
        bduiRepo = bduiRepo,
    )
}
