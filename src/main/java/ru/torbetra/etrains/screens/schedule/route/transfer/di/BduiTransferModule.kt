/*
 * Builds the server-driven UI chain for the transfer screen. The IO object feeds the dependencies
 * and the theme feeds the config. Both go to a factory that makes the repository, and all three
 * are handed to the transfer BDUI provider. Every binding carries TransferScope, so each component
 * instance creates one of each and shares it.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrains.screens.schedule.route.transfer.ETRAIN_TRANSFER_BDUI_SCREEN
import ru.torbetra.etrains.screens.schedule.route.transfer.EtrainTransferBduiProvider

@Module
class BduiTransferModule {

    @Provides
    @TransferScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
    ): EtrainTransferBduiProvider {
        return EtrainTransferBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo)
    }

    @Provides
    @TransferScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo {
        // A fresh factory is built on each call, but the scope means this runs once per component,
        // so one repo is made.
        return BduiSolutionFactory(bduiSolutionConfig, bduiSolutionDependencies).makeBduiRepository()
    }

    @Provides
    @TransferScope
    fun provideBduiSolutionConfig(
        themeProvider: ThemeProvider,
    ): BduiSolutionConfig {
        // The dark flag is read once, when the config is first provided, so a later theme change
        // does not reach this component's config.
        return BduiSolutionConfig(
            screenName = ETRAIN_TRANSFER_BDUI_SCREEN,
            areaName = AreaName(""),
            isDark = themeProvider.isDarkTheme(),
        )
    }

    @Provides
    @TransferScope
    fun provideBduiSolutionDependencies(
        context: Context,
        bduiSolutionIO: BduiSolutionIO,
    ): BduiSolutionDependencies {
        return BduiSolutionDependencies(context, bduiSolutionIO)
    }

    @Provides
    @TransferScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }
}
