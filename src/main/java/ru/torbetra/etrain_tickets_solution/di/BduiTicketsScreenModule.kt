/*
 * Wires the backend-driven UI pieces for the tickets flow. ThemeProvider gives a base config, and
 * a new IO object goes into the solution dependencies. Config and dependencies together build the
 * repository through BduiSolutionFactory. All three are then handed to EtrainTicketsBduiProvider.
 * Every method is SolutionScope, so one FlowComponent creates each object once and shares it.
 */
package ru.torbetra.etrain_tickets_solution.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.ScreenName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_foundation.ThemeProvider

@Module
internal class BduiTicketsScreenModule {

    /**
     * The provider gets the same scoped config, dependencies and repository that the other methods
     * here supply, so its renders and fetches share state with them.
     */
    @Provides
    @SolutionScope
    fun provideBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo
    ): EtrainTicketsBduiProvider {
        return EtrainTicketsBduiProvider(
            bduiSolutionConfig,
            bduiSolutionDependencies,
            bduiRepo
        )
    }

    @Provides
    @SolutionScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies
    ): BduiRepo {
        // The repository is built from the base config, whose screen and area are empty. getAreas
        // passes the screen explicitly on each call.
        return BduiSolutionFactory(bduiSolutionConfig, bduiSolutionDependencies)
            .makeBduiRepository()
    }

    /**
     * isDark is read once, when the scoped config is first created. The copies made in
     * EtrainTicketsBduiProvider keep that value for the component's life.
     */
    @Provides
    @SolutionScope
    fun provideBduiSolutionConfig(themeProvider: ThemeProvider): BduiSolutionConfig {
        // Screen and area are empty here; the real ones are set per call in EtrainTicketsBduiProvider
        return BduiSolutionConfig(
            screenName = ScreenName(""),
            areaName = AreaName(""),
            isDark = themeProvider.isDarkTheme()
        )
    }

    /**
     * A single IO instance per component reaches both the repository and rendering through
     * BduiSolutionDependencies.
     */
    @Provides
    @SolutionScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        return BduiSolutionIO()
    }

    /**
     * Context is the instance bound through FlowComponent's factory.
     */
    @Provides
    @SolutionScope
    fun provideBduiSolutionDependencies(
        context: Context,
        bduiSolutionIO: BduiSolutionIO
    ): BduiSolutionDependencies {
        return BduiSolutionDependencies(context, bduiSolutionIO)
    }
}
