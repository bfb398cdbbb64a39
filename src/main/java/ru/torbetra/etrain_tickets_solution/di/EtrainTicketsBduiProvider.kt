/*
 * Gives the tickets screens one scoped entry point to backend-driven UI. Composable renders one
 * area, using the shared config narrowed to a given screen and area. getAreas fetches a screen's
 * area list from the repository. Both share the component-scoped config and dependencies.
 */
package ru.torbetra.etrain_tickets_solution.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import javax.inject.Inject

import ru.torbetra.bdui.BduiArea
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.bdui.domain.models.ScreenName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.etrain_foundation.SolutionScope

@SolutionScope
class EtrainTicketsBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo
) {

    @Composable
    fun Composable(
        modifier: Modifier,
        screenName: ScreenName,
        areaName: AreaName
    ) {
        // The injected config is not changed. Each call builds its own config with the caller's
        // screen and area, and isDark is carried over.
        val config = bduiSolutionConfig.copy(
            screenName = screenName,
            areaName = areaName
        )

        // No extra composable dependencies are supplied, and sections and their content are both
        // spaced 16 dp apart.
        BduiArea(
            modifier = modifier,
            config = config,
            solutionDependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            sectionSpacing = 16.dp,
            contentSpacing = 16.dp,
        )
    }

    /**
     * This is a suspend call, so it must run in a coroutine. The repository's result is returned
     * unchanged.
     */
    suspend fun getAreas(screen: ScreenName): List<BduiArea> {
        return bduiRepo.getAreas(screen)
    }
}
