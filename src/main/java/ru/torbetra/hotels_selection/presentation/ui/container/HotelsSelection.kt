/*
 * Shows the hotel selection block for one set of search parameters. It builds the Dagger component
 * from the passed dependencies and config, takes the view model from that component and renders
 * whatever state the view model's state flow holds. The content screen also receives the
 * component's favourite widget dependencies. Error and empty screens show only when config enables
 * the matching UI feature, and their buttons call back into the view model.
 */
package ru.torbetra.hotels_selection.presentation.ui.container

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionDependencies
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiFeatures
import ru.torbetra.hotels_selection.di.DaggerHotelsSelectionComponent
import ru.torbetra.hotels_selection.presentation.HotelsSelectionViewModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState

@Composable
public fun HotelsSelection(
    solutionDependencies: HotelsSelectionSolutionDependencies,
    config: HotelsSelectionConfig,
    modifier: Modifier = Modifier,
) {
    // The component is rebuilt only when the string form of searchParams changes, so other config
    // changes made on later recompositions do not reach a new component.
    val component = remember(config.searchParams.toString()) {
        DaggerHotelsSelectionComponent.factory().build(
            dependencies = solutionDependencies,
            config = config
        )
    }
    // Using the same key gives each search its own stored view model; the initializer runs only
    // when no view model exists yet for that key.
    val viewModel: HotelsSelectionViewModel = viewModel(
        key = config.searchParams.toString(),
        initializer = { component.viewModel }
    )
    // Each new state emitted by the flow triggers recomposition of this when block.
    val state by viewModel.stateFlow.collectAsState()
    when (val s = state) {
        HotelsSelectionState.Loading -> {
            HotelsSelectionLoading(config, modifier)
        }
        is HotelsSelectionState.Content -> {
            HotelsSelectionContent(
                content = s,
                config = config,
                viewModel = viewModel,
                favouriteWidgetDependencies = component.favouriteWidgetDependencies,
                modifier = modifier
            )
        }

        // Decoding and generic failures share the unknown-error screen, and its button asks the
        // view model to reload.
        HotelsSelectionState.Error.Decoding, HotelsSelectionState.Error.SomethingWrong -> {
            if (config.uiFeatures.contains(HotelsSelectionUiFeatures.SHOW_LOAD_SELECTION_ERROR)) {
                HotelsSelectionErrorUnknown(
                    onButtonClick = viewModel::onReloadClick,
                    modifier = modifier.padding(
                        horizontal = 16.dp,
                        vertical = 40.dp
                    )

                )
            }
        }

        HotelsSelectionState.Error.Network -> {
            if (config.uiFeatures.contains(HotelsSelectionUiFeatures.SHOW_LOAD_SELECTION_ERROR)) {
                HotelsSelectionErrorNetwork(
                    onButtonClick = viewModel::onReloadClick,
                    modifier = modifier.padding(
                        horizontal = 16.dp,
                        vertical = 40.dp
                    )
                )
            }
        }

        HotelsSelectionState.WaitingForExtraRequestParams -> {
            // nothing is shown until extra request params are passed
        }

        HotelsSelectionState.Empty -> {
            if (config.uiFeatures.contains(HotelsSelectionUiFeatures.SHOW_EMPTY_OFFERS_ERROR)) {
                // Unlike the error screens, this button asks to change the search parameters
                // rather than repeat the same request.
                HotelsSelectionErrorEmpty(
                    onButtonClick = viewModel::onChangeSearchSelectionParams,
                    modifier = modifier.padding(
                        horizontal = 16.dp,
                        vertical = 40.dp
                    )
                )
            }
        }
    }
}
