/*
 * Renders one named area of the route-selection screen's backend-driven UI, and fetches the list
 * of areas for that screen. Both use the same screen-scoped config. The Composable copies that
 * config with the requested area name, so each area renders separately from one shared instance.
 * getAreas asks the repository for every area of the config's screen name.
 */
package ru.torbetra.etrains.screens.main.pages.route

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.torbetra.bdui.BduiArea
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class EtrainRouteSelectionBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) {
    @Composable
    fun Composable(
        modifier: Modifier,
        areaName: AreaName,
        composableDependencies: BduiComposableDependencies = BduiComposableDependencies(),
    ) {
        BduiArea(
            modifier = modifier,
            config = bduiSolutionConfig.copy(areaName = areaName),
            solutionDependencies = bduiSolutionDependencies,
            composableDependencies = composableDependencies,
            sectionSpacing = 8.dp,
            contentSpacing = 16.dp,
        )
    }

    /**
     * Suspends, so it must be called from a coroutine. Only the screen name is sent, and the
     * config's area name plays no part here.
     */
    suspend fun getAreas(): List<BduiArea> =
        bduiRepo.getAreas(bduiSolutionConfig.screenName)
}
