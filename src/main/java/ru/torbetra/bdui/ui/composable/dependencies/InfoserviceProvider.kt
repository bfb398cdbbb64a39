/*
 * Composable slot called like a function with a dataId, an optional componentId and a layoutId.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import java.util.UUID

interface InfoserviceProvider {
    @Composable
    operator fun invoke(dataId: String, componentId: UUID?, layoutId: UUID)
}
