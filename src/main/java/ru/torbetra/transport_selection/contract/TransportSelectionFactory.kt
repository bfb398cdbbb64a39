package ru.torbetra.transport_selection.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.bdui.ui.composable.dependencies.TransportSelectionProvider
import ru.torbetra.transport_selection.presentation.ui.TransportSelection

/**
 * Класс входной точки в плагин.
 * @param solutionDependencies - входные зависимости, требуемые плагином
 */
class TransportSelectionFactory(
    private val solutionDependencies: TransportSelectionSolutionDependencies
) : TransportSelectionProvider {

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

    /**
     * The BDUI transport selection block: its type and place; the flag BDUI hands in second is the
     * block's hasDashedBorder, which draws the dashed background.
     */
    @Composable
    override fun TransportSelection(
        type: TransportSelectionUiType,
        isPriority: Boolean,
        params: TransportSelectionSearchParams,
    ) = TransportSelectionContainer(
        TransportSelectionConfig(
            type = type,
            searchParams = params,
            bgStyle = if (isPriority) BgStyle.DASH else BgStyle.NONE,
        )
    )
}
