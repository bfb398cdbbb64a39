/*
 * Shows server-driven UI areas of the settings screen. Composable renders one area by reusing the
 * injected configuration with only its area name replaced. getAreas loads the list of areas for
 * that configuration's screen name from the repository.
 */
package ru.torbetra.etrains.screens.settings.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import ru.torbetra.bdui.BduiArea
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiArea as BduiAreaModel
import ru.torbetra.bdui.domain.models.ScreenName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.foundation.solution.ScreenScope

val ETRAIN_SETTINGS_BDUI_SCREEN = ScreenName("mono_etrain_other_screen")

@ScreenScope
class SettingsScreenBduiProvider @Inject constructor(
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
) {
    @Composable
    fun Composable(modifier: Modifier, areaName: AreaName) {
        // copy keeps every other field of the shared config and changes only areaName. The
        // injected config stays untouched, and each call renders the area it was given.
        val config = bduiSolutionConfig.copy(areaName = areaName)

        BduiArea(
            modifier,
            config,
            bduiSolutionDependencies,
            BduiComposableDependencies(),
            16.dp,
            16.dp,
        )
    }

    suspend fun getAreas(): List<BduiAreaModel> {
        // Uses the screen name of the unmodified config, so the result does not depend on any area
        // name passed to Composable.
        return bduiRepo.getAreas(bduiSolutionConfig.screenName)
    }
}
