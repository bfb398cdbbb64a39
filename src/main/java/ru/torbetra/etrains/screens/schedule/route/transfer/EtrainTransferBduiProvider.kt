/*
 * Shows one named area in Compose and loads the list of areas for the configured screen. Both
 * members read the same injected BduiSolutionConfig. Composable renders a copy with the requested
 * area name, so the shared config keeps its own area name. getAreas uses the config's screen name
 * unchanged.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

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
import ru.torbetra.etrains.screens.schedule.route.transfer.di.TransferScope

@TransferScope
class EtrainTransferBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) {

    @Composable
    fun Composable(modifier: Modifier, areaName: AreaName) {
        BduiArea(
            modifier = modifier,
            config = bduiSolutionConfig.copy(areaName = areaName),
            solutionDependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies(),
            sectionSpacing = 8.dp,
            contentSpacing = 16.dp,
        )
    }

    /**
     * Suspends on the caller's coroutine, and any exception from the repository passes straight to
     * the caller.
     */
    suspend fun getAreas(): List<BduiArea> = bduiRepo.getAreas(bduiSolutionConfig.screenName)
}
