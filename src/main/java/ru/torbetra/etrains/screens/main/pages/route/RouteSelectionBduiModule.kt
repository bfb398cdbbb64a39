/*
 * Builds the screen-scoped backend-driven UI objects for route selection: the config, the IO
 * object, the dependencies made from them, the repository and the provider. Every binding here is
 * ScreenScope, so within one component the provider and the repository share the same config and
 * dependencies instances. The repository comes from a factory given that config and those
 * dependencies. The provider wraps the config, the dependencies and the repository.
 */
package ru.torbetra.etrains.screens.main.pages.route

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
import ru.torbetra.foundation.solution.ScreenScope

@Module
class RouteSelectionBduiModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(
        settings: Settings
    ): BduiSolutionConfig {
        // The area name is left empty because each area is later chosen by copying this config
        // with a concrete name. isDark is read once, when the config is first provided in the
        // scope, and is not updated afterwards.
        return BduiSolutionConfig(
            screenName = ETRAIN_ROUTE_SELECTION_BDUI_SCREEN,
            areaName = AreaName(""),
            isDark = settings.isDarkTheme,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies {
        return BduiSolutionDependencies(
            context = context,
            bduiSolutionIO = bduiSolutionIO,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
    ): EtrainRouteSelectionBduiProvider {
        return EtrainRouteSelectionBduiProvider(
            bduiSolutionConfig = bduiSolutionConfig,
            bduiSolutionDependencies = bduiSolutionDependencies,
            bduiRepo = bduiRepo,
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo {
        return BduiSolutionFactory(bduiSolutionConfig, bduiSolutionDependencies).makeBduiRepository()
    }

}
