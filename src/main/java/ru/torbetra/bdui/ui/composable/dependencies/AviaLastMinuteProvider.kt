/*
 * Declares a composable slot that draws an AviaLastMinute block from an AviaLastMinuteUiType and
 * AviaLastMinuteSearchParams.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteSearchParams
import ru.torbetra.bdui.domain.models.avia.lastminute.AviaLastMinuteUiType

interface AviaLastMinuteProvider {
    @Composable
    fun AviaLastMinute(
        type: AviaLastMinuteUiType,
        params: AviaLastMinuteSearchParams,
    )
}
