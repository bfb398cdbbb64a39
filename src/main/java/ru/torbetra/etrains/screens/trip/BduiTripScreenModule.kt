/*
 * Dagger module that builds the BDUI stack for the trip screen. Each provider is ScreenScope, so
 * one instance of each is shared within the scope. The config and IO feed the dependencies, the
 * factory turns config and dependencies into the repository, and EtrainTripBduiProvider receives
 * those same three instances.
 */
package ru.torbetra.etrains.screens.trip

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
import ru.torbetra.etrains.screens.trip.page.ETRAIN_TRIP_BDUI_SCREEN
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider
import ru.torbetra.foundation.solution.ScreenScope

@Module
class BduiTripScreenModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(settings: Settings): BduiSolutionConfig {
        // isDark is read from settings once, when the scoped config is created. A theme change
        // later does not reach this config instance.
        return BduiSolutionConfig(
            screenName = ETRAIN_TRIP_BDUI_SCREEN,
            areaName = AreaName(""),
            isDark = settings.isDarkTheme
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        // This single IO instance is injected into the dependencies and, through them, into the
        // repository and provider.
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        bduiSolutionIO: BduiSolutionIO,
    ): BduiSolutionDependencies {
        return BduiSolutionDependencies(
            context = context,
            bduiSolutionIO = bduiSolutionIO
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo {
        // The factory receives the same config and dependencies that the provider is given, so
        // both work against one shared IO instance.
        return BduiSolutionFactory(bduiSolutionConfig, bduiSolutionDependencies).makeBduiRepository()
    }

    @Provides
    @ScreenScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
    ): EtrainTripBduiProvider = EtrainTripBduiProvider(
        bduiSolutionConfig = bduiSolutionConfig,
        bduiSolutionDependencies = bduiSolutionDependencies,
        bduiRepo = bduiRepo,
    )
}
