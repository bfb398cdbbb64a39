/*
 * Turns transitions of the transport selection screen into analytics calls. onTransition matches
 * each transition's event and routes it to one handler. The handler reads the screen state, or the
 * event's resource, together with the injected config's search params, and passes the derived
 * values to TransportSelectionAnalytics. Every handler requires the search params to be
 * RequestData, and most also need loaded model data and an active tab; if any of these is missing,
 * nothing is sent. No state is kept between calls, so each report depends only on the transition
 * passed in.
 */
package ru.torbetra.transport_selection.presentation.analytics

import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.elm.Transition
import ru.torbetra.foundation.presentation.elm.TransitionListener
import ru.torbetra.transport_selection.analytics.TransportSelectionAnalytics
import ru.torbetra.transport_selection.analytics.userway.params.ErrorId
import ru.torbetra.transport_selection.contract.TransportSelectionConfig
import ru.torbetra.transport_selection.contract.TransportSelectionSearchParams
import ru.torbetra.transport_selection.domain.model.TransportType
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionEvent
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionScreenState

/**
 * Holds only its two injected dependencies. The config's search params are read again on every
 * transition rather than cached.
 */
class TransportSelectionScreenAnalyticsHandler @Inject constructor(
    private val transportSelectionAnalytics: TransportSelectionAnalytics,
    private val config: TransportSelectionConfig
) : TransitionListener {

    override fun onTransition(transition: Transition) {
        // The event is cast to TransportSelectionEvent without a check, so a transition carrying
        // any other event type throws ClassCastException. The state is cast the same way, but only
        // in the branches that read it. Events not listed here fall through the when and send
        // nothing.
        when (val event = transition.event as TransportSelectionEvent) {
            is TransportSelectionEvent.Domain.OffersReceived -> handleOffersReceived(event)
            is TransportSelectionEvent.Ui.OnSelectionShown -> handleOnSelectionShown(
                transition.state as TransportSelectionScreenState
            )
            is TransportSelectionEvent.Ui.OnScroll -> handleOnScroll(
                transition.state as TransportSelectionScreenState,
                event.direction
            )
            is TransportSelectionEvent.Ui.ClickBottomButton -> handleClickBottomButton(
                transition.state as TransportSelectionScreenState
            )
            is TransportSelectionEvent.Ui.ClickCard -> handleClickCard(
                transition.state as TransportSelectionScreenState,
                event.position
            )
            is TransportSelectionEvent.Ui.ClickShowAllCard -> handleClickShowAllCard(
                transition.state as TransportSelectionScreenState
            )
            is TransportSelectionEvent.Ui.ClickTab -> handleClickTab(
                transition.state as TransportSelectionScreenState,
                event.position
            )
        }
    }

    private fun handleClickBottomButton(state: TransportSelectionScreenState) {
        // The local config shadows the property, so from here on config means the RequestData.
        // Search params of any other kind end the handler silently.
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        // Loading, error or any other non-Data resource yields null, and the elvis returns without
        // an event.
        val model = when (val resource = state.transportSelectionModelResource) {
            is Resource.Data -> resource.data
            else -> null
        } ?: return
        // The active tab is the first tab whose active flag is set. With none set, the click is
        // not reported.
        val activeTab = model.tabs.firstOrNull { it.active } ?: return
        transportSelectionAnalytics.sendRecommendedOffersChooseTicketClickEvent(
            config.placeId.id,
            model.recommendationId,
            activeTab.transportType,
            model.scenario,
            activeTab.isOneWay,
            config.page
        )
    }

    private fun handleClickCard(state: TransportSelectionScreenState, position: Int) {
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        val model = when (val resource = state.transportSelectionModelResource) {
            is Resource.Data -> resource.data
            else -> null
        } ?: return
        val activeTab = model.tabs.firstOrNull { it.active } ?: return
        // A transport with no tab counts as zero offers through orEmpty. For example, an AVIA tab
        // with 3 cards and no TRAIN tab gives aviaOffersCount 3 and trainOffersCount 0.
        val trainModel = model.tabs.firstOrNull { it.transportType == TransportType.TRAIN }
        val aviaModel = model.tabs.firstOrNull { it.transportType == TransportType.AVIA }
        // Keeps the tabs' order and any repeated transport types.
        val transports = model.tabs.map { it.transportType }
        val aviaOffersCount = aviaModel?.cards.orEmpty().size
        val trainOffersCount = trainModel?.cards.orEmpty().size
        // The card position is forwarded as received and is not checked against any tab's cards.
        transportSelectionAnalytics.sendRecommendedOffersClickEvent(
            position,
            config.placeId.id,
            model.recommendationId,
            activeTab.transportType,
            model.scenario,
            activeTab.isOneWay,
            transports,
            aviaOffersCount,
            trainOffersCount,
            config.page
        )
    }

    private fun handleClickShowAllCard(state: TransportSelectionScreenState) {
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        val model = when (val resource = state.transportSelectionModelResource) {
            is Resource.Data -> resource.data
            else -> null
        } ?: return
        val activeTab = model.tabs.firstOrNull { it.active } ?: return
        transportSelectionAnalytics.sendRecommendedOffersShowAllClickEvent(
            config.placeId.id,
            model.recommendationId,
            activeTab.transportType,
            model.scenario,
            activeTab.isOneWay,
            config.page
        )
    }

    private fun handleClickTab(state: TransportSelectionScreenState, position: Int) {
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        val model = when (val resource = state.transportSelectionModelResource) {
            is Resource.Data -> resource.data
            else -> null
        } ?: return
        // The tab position indexes tabs directly, so a position outside the list throws
        // IndexOutOfBoundsException. Unlike the other handlers, this one reports the clicked tab's
        // own type, one-way flag and active flag rather than those of the active tab.
        val transport = model.tabs[position]
        transportSelectionAnalytics.sendRecommendedOffersProductClickEvent(
            config.placeId.id,
            model.recommendationId,
            transport.transportType,
            model.scenario,
            transport.isOneWay,
            transport.active,
            config.page
        )
    }

    private fun handleOffersReceived(event: TransportSelectionEvent.Domain.OffersReceived) {
        // Only error resources are reported; loaded data or any other resource returns here,
        // before the search params are read.
        val error = when (val resource = event.resource) {
            is Resource.Error -> resource.error
            else -> null
        } ?: return
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        // UnknownHostException is itself an IOException, so both arms give NO_INTERNET.
        // Serialization failures map to DECODING_ERROR, and every other throwable maps to
        // SOMETHING_WENT_WRONG.
        transportSelectionAnalytics.sendRecommendedOffersErrorLoadedEvent(
            when (error) {
                is UnknownHostException, is IOException -> ErrorId.NO_INTERNET
                is SerializationException -> ErrorId.DECODING_ERROR
                else -> ErrorId.SOMETHING_WENT_WRONG
            },
            config.page,
            config.placeId.id
        )
    }

    private fun handleOnScroll(
        state: TransportSelectionScreenState,
        direction: ListScrollDirection
    ) {
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        val model = when (val resource = state.transportSelectionModelResource) {
            is Resource.Data -> resource.data
            else -> null
        } ?: return
        val activeTab = model.tabs.firstOrNull { it.active } ?: return
        // isForward is true only for Horizontal.RIGHT; any other direction gives false. isClick is
        // always false, because this path is reached from a scroll rather than a click.
        transportSelectionAnalytics.sendRecommendedOffersScrollEvent(
            selectionName = config.placeId.id,
            recommendationId = model.recommendationId,
            tripCategory = model.scenario,
            product = activeTab.transportType,
            isForward = direction == ListScrollDirection.Horizontal.RIGHT,
            isClick = false,
            page = config.page
        )
    }

    private fun handleOnSelectionShown(state: TransportSelectionScreenState) {
        val config = (config.searchParams as? TransportSelectionSearchParams.RequestData) ?: return
        val model = when (val resource = state.transportSelectionModelResource) {
            is Resource.Data -> resource.data
            else -> null
        } ?: return
        val activeTab = model.tabs.firstOrNull { it.active } ?: return
        // The offer counts are derived as in handleClickCard, with a missing transport tab
        // counting as zero. The active tab supplies only isOneWay here, not a transport type.
        val trainModel = model.tabs.firstOrNull { it.transportType == TransportType.TRAIN }
        val aviaModel = model.tabs.firstOrNull { it.transportType == TransportType.AVIA }
        val transports = model.tabs.map { it.transportType }
        transportSelectionAnalytics.sendRecommendedOffersShownEvent(
            selectionName = config.placeId.id,
            recommendationId = model.recommendationId,
            tripCategory = model.scenario,
            isOneWay = activeTab.isOneWay,
            trainOffersCount = trainModel?.cards.orEmpty().size,
            aviaOffersCount = aviaModel?.cards.orEmpty().size,
            productList = transports,
            page = config.page
        )
    }
}
