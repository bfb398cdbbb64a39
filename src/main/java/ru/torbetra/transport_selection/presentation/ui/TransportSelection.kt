/*
 * Shows the transport selection block: it gets a view model built by a Dagger component from the
 * given dependencies and config, collects its view state as Compose state, and draws either the
 * loading placeholder or the content. Content callbacks are bound straight to view model methods,
 * so user events go back to the view model, which emits the next state.
 */
package ru.torbetra.transport_selection.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionDependencies
import ru.torbetra.transport_selection.di.DaggerTransportSelectionComponent
import ru.torbetra.transport_selection.presentation.TransportSelectionViewModel
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState

@Composable
public fun TransportSelection(
    dependencies: TransportSelectionSolutionDependencies,
    config: TransportSelectionConfig,
    modifier: Modifier = Modifier
) {
    // Keying by the search params' string gives one view model per distinct search: the same
    // params reuse the stored instance across recompositions, and the initializer builds a new
    // component only when none exists for that key.
    val viewModel = viewModel<TransportSelectionViewModel>(
        key = config.searchParams.toString(),
        initializer = {
            DaggerTransportSelectionComponent.factory()
                .build(dependencies, config)
                .viewModel
        }
    )

    when (val viewState = viewModel.viewStateFlow.collectAsState().value) {
        is TransportSelectionViewState.Loading -> {
            TransportSelectionLoading(config, modifier)
        }
        is TransportSelectionViewState.Content -> {
            TransportSelectionContent(
                state = viewState,
                config = config,
                modifier = modifier,
                onTabClick = viewModel::onTabClick,
                onCardClick = viewModel::onCardClick,
                onShowAllClick = viewModel::onShowAllClick,
                onBottomButtonClick = viewModel::onBottomButtonClick,
                onSelectionShown = viewModel::onSelectionShown,
                onScroll = viewModel::onScroll
            )
        }
        // A null state draws nothing until the view model emits Loading or Content.
        null -> Unit
    }
}
