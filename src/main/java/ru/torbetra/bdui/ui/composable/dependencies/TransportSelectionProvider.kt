/*
 * Declares the composable slot for a TransportSelection block, taking its type, an isPriority flag
 * and search parameters; the default bundle's implementation ignores every argument.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams
import ru.torbetra.transport_selection.contract.TransportSelectionUiType

interface TransportSelectionProvider {
    @Composable
    fun TransportSelection(
        type: TransportSelectionUiType,
        isPriority: Boolean,
        params: TransportSelectionSearchParams,
    )
}
