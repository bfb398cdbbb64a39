/*
 * Declares the composable slot for a HotelsSelection block, driven by a HotelsSelectionUiType and
 * HotelsSelectionSearchParams; the default bundle renders nothing here.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType

interface HotelsSelectionProvider {
    @Composable
    fun HotelsSelection(
        type: HotelsSelectionUiType,
        params: HotelsSelectionSearchParams,
    )
}
