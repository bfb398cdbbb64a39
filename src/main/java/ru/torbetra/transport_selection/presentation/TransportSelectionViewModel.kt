/*
 * Turns user actions on the transport selection widget into store events and reacts to what the
 * store emits. Card, show-all and bottom-button clicks are sent throttled, while tab clicks, the
 * shown signal and scrolls are sent directly. Each new screen state updates the view and sends
 * exactly one TransportSelectionOutput, and deep links from side effects are passed to solutionIO
 * the same way.
 */
package ru.torbetra.transport_selection.presentation

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.transport_selection.contract.TransportSelectionOutput
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionIO
import ru.torbetra.transport_selection.presentation.builder.TransportSelectionViewStateBuilder
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionCommand
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionEvent
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionScreenState
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionSideEffect
import ru.torbetra.transport_selection.presentation.store.TransportSelectionStoreFactory

/**
 * VM виджета подборки транспорта: UI-события идут в ELM store, его состояние строится в
 * [TransportSelectionViewState], а состояние загрузки и deeplink уходят наружу через [solutionIO].
 */
class TransportSelectionViewModel @Inject internal constructor(
    private val solutionIO: TransportSelectionSolutionIO,
    private val viewStateBuilder: TransportSelectionViewStateBuilder,
    abCampaignsManager: SolutionAbCampaignsManager,
    storeFactory: TransportSelectionStoreFactory,
) : ElmViewModel<
    TransportSelectionEvent,
    TransportSelectionScreenState,
    TransportSelectionSideEffect,
    TransportSelectionCommand,
    TransportSelectionViewState?
    >(
    storeFactory = storeFactory,
    systemTimeInMillis = System::currentTimeMillis,
) {

    /**
     * The store starts while the VM is being built, before any UI callback can send an event.
     */
    init {
        startStateMachine()
    }

    fun onTabClick(position: Int) = sendEvent(TransportSelectionEvent.Ui.ClickTab(position))

    /**
     * Throttled, unlike onTabClick, so quick repeated taps on a card are filtered by the base
     * class.
     */
    fun onCardClick(position: Int) = sendThrottledEvent(TransportSelectionEvent.Ui.ClickCard(position))

    fun onShowAllClick() = sendThrottledEvent(TransportSelectionEvent.Ui.ClickShowAllCard)

    fun onBottomButtonClick() = sendThrottledEvent(TransportSelectionEvent.Ui.ClickBottomButton)

    fun onSelectionShown() = sendEvent(TransportSelectionEvent.Ui.OnSelectionShown)

    fun onScroll(direction: ListScrollDirection) = sendEvent(TransportSelectionEvent.Ui.OnScroll(direction))

    /**
     * The view is updated before the output is sent, and the view state computed here also decides
     * between Empty and Content.
     */
    override fun listenState(screenState: TransportSelectionScreenState) {
        // A state with nothing to show (an error) draws no block.
        val viewState = viewStateBuilder.build(screenState)
        updateViewState(viewState)
        // Loaded data is reported as Empty when the builder returns null for it and as Content
        // otherwise, so Data with nothing to draw gives Empty.
        val output = when (screenState.transportSelectionModelResource) {
            is Resource.Loading -> TransportSelectionOutput.Loading
            is Resource.Error -> TransportSelectionOutput.Error
            is Resource.Data -> if (viewState == null) TransportSelectionOutput.Empty else TransportSelectionOutput.Content
        }
        launchUnit { solutionIO.output(output) }
    }

    override fun listenSideEffect(sideEffect: TransportSelectionSideEffect) {
        // The link of an OpenDeepLink is forwarded unchanged as an output, leaving navigation to
        // whoever reads solutionIO.
        when (sideEffect) {
            is TransportSelectionSideEffect.OpenDeepLink ->
                launchUnit { solutionIO.output(TransportSelectionOutput.OpenDeepLink(sideEffect.link)) }
        }
    }
}
