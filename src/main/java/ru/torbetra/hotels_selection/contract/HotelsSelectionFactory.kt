package ru.torbetra.hotels_selection.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.bdui.ui.composable.dependencies.HotelsSelectionProvider

import ru.torbetra.hotels_selection.presentation.ui.container.HotelsSelection

/**
 * Holds the shared dependencies so that each container call passes only its own config and
 * modifier.
 */
class HotelsSelectionFactory(
    private val solutionDependencies: HotelsSelectionSolutionDependencies,
    private val clientPage: ClientPage,
) : HotelsSelectionProvider {
    @Composable
    fun HotelsSelectionContainer(
        config: HotelsSelectionConfig,
        modifier: Modifier = Modifier,
    ) = HotelsSelection(
        solutionDependencies = solutionDependencies,
        config = config,
        modifier = modifier
    )

    /**
     * The BDUI hotels block: the block's type and place on this factory's client page; a selection that fails to
     * load or has no offers shows its error.
     */
    @Composable
    override fun HotelsSelection(type: HotelsSelectionUiType, params: HotelsSelectionSearchParams) =
        HotelsSelectionContainer(
            HotelsSelectionConfig(
                type = type,
                page = clientPage,
                searchParams = params,
                uiFeatures = persistentListOf(
                    HotelsSelectionUiFeatures.SHOW_LOAD_SELECTION_ERROR,
                    HotelsSelectionUiFeatures.SHOW_EMPTY_OFFERS_ERROR,
                ),
            )
        )
}
