package ru.torbetra.hotels_selection.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.torbetra.hotels_selection.presentation.ui.container.HotelsSelection

/**
 * Holds the shared dependencies so that each container call passes only its own config and
 * modifier.
 */
class HotelsSelectionFactory(
    private val solutionDependencies: HotelsSelectionSolutionDependencies,
) {
    @Composable
    fun HotelsSelectionContainer(
        config: HotelsSelectionConfig,
        modifier: Modifier = Modifier,
    ) = HotelsSelection(
        solutionDependencies = solutionDependencies,
        config = config,
        modifier = modifier
    )
}
