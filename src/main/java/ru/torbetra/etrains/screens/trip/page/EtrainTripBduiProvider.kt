/*
 * Provides the trip screen's server-driven UI. The composable renders one named area with the
 * injected solution settings, and a suspend call fetches the screen's list of areas from the
 * repository. Both share the same injected config, and rendering replaces only its area name on
 * each call.
 */
package ru.torbetra.etrains.screens.trip.page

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
class EtrainTripBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) {

    @Composable
    fun Composable(
        modifier: Modifier,
        areaName: AreaName,
    ) {
        // The copy keeps the shared injected config unchanged for other areas. Spacing is fixed at
        // 8 dp between sections and 16 dp inside content.
        BduiArea(
            modifier = modifier,
            config = bduiSolutionConfig.copy(areaName = areaName),
            solutionDependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies(),
            sectionSpacing = 8.dp,
            contentSpacing = 16.dp,
        )
    }

    suspend fun getAreas(): List<BduiArea> {
        // The lookup uses the config's screen name, not an area name, so it returns the areas for
        // the whole screen.
        return bduiRepo.getAreas(bduiSolutionConfig.screenName)
    }
}
