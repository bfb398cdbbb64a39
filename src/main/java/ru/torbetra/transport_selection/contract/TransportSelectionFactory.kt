package ru.torbetra.transport_selection.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.transport_selection.presentation.ui.TransportSelection

/**
 * Класс входной точки в плагин.
 * @param solutionDependencies - входные зависимости, требуемые плагином
 */
class TransportSelectionFactory(
    private val solutionDependencies: TransportSelectionSolutionDependencies
) {

    /**
     * Every container from this factory shares the same dependencies; only config and modifier
     * change from call to call.
     */
    @Composable
    fun TransportSelectionContainer(
        config: TransportSelectionConfig,
        modifier: Modifier = Modifier
    ) {
        TransportSelection(
            dependencies = solutionDependencies,
            config = config,
            modifier = modifier
        )
    }
}
