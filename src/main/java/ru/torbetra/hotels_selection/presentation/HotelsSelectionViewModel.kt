/*
 * Turns the interactor's selection data into screen states, re-publishes each state as a solution
 * output, and maps user actions to navigation outputs, a reload input and analytics events. Each
 * upstream state passes through the builder, then through a side-effect step that reports errors
 * and emits the matching output, and is then held in a StateFlow. Click handlers take the Content
 * state the UI rendered. Navigation is emitted in coroutines launched in viewModelScope, while
 * analytics calls run directly on the caller's thread. Every analytics event carries the resolved
 * page and config.type.
 */
package ru.torbetra.hotels_selection.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_selection.analytics.ErrorId
import ru.torbetra.hotels_selection.analytics.HotelsSelectionAnalytics
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionInput
import ru.torbetra.hotels_selection.contract.HotelsSelectionOutput
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.contract.HotelsSelectionSolutionIO
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor
import ru.torbetra.hotels_selection.presentation.builder.HotelsSelectionStateBuilder
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState

/**
 * VM экрана подборки отелей.
 */
@ScreenScope
class HotelsSelectionViewModel @Inject constructor(
    hotelsSelectionInteractor: HotelsSelectionInteractor,
    stateBuilder: HotelsSelectionStateBuilder,
    private val solutionIO: HotelsSelectionSolutionIO,
    private val analytics: HotelsSelectionAnalytics,
    private val config: HotelsSelectionConfig,
) : ViewModel() {

    /**
     * Resolved once, on first use: a BduiRequestData search config with a non-null page overrides
     * config.page, and any other case falls back to config.page.
     */
    private val page: ClientPage by lazy {
        when (val searchParams = config.searchParams) {
            is HotelsSelectionSearchParams.BduiRequestData -> {
                // For example, BduiRequestData with page "hotels" gives ClientPage("hotels"),
                // while a null page gives config.page.
                searchParams.page?.let { tabName ->
                    ClientPage(tabName)
                } ?: config.page
            }
            else -> config.page
        }
    }

    /**
     * Последнее состояние экрана.
     */
    val stateFlow: StateFlow<HotelsSelectionState> = hotelsSelectionInteractor.hotelsSelection
        .map(stateBuilder::build)
        .onEach { state ->
            if (state is HotelsSelectionState.Error) {
                // The error event is sent before the output is emitted, and it is sent only when
                // the config carries a BDUI place id.
                sendSelectionErrorEvent(state)
            }

            // Side effects run once per upstream state, no matter how many collectors there are,
            // because stateIn shares one upstream. With Lazily, that upstream starts on the first
            // subscriber and runs until viewModelScope is cancelled. The initial Loading value
            // does not pass through onEach, so it produces no Loading output.
            solutionIO.output(
                when (state) {
                    is HotelsSelectionState.Content -> HotelsSelectionOutput.Content
                    HotelsSelectionState.Empty -> HotelsSelectionOutput.Empty
                    is HotelsSelectionState.Error -> HotelsSelectionOutput.Error
                    HotelsSelectionState.Loading -> HotelsSelectionOutput.Loading
                    // The state that waits for extra request params is reported to the outer
                    // solution as waiting for a selection update.
                    HotelsSelectionState.WaitingForExtraRequestParams ->
                        HotelsSelectionOutput.WaitingForHotelsSelectonUpdate
                },
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = HotelsSelectionState.Loading,
        )

    fun onChangeSearchSelectionParams() {
        // Only signals the outer solution; this ViewModel does not change any search params
        // itself.
        viewModelScope.launch { solutionIO.output(HotelsSelectionOutput.ChangeSearchParams) }
    }

    /**
     * Обработчик нажатия на кнопку выбора всех отелей.
     */
    fun onChooseHotelsAllClick(content: HotelsSelectionState.Content) {
        // A null deeplink skips navigation, but the analytics event below is still sent.
        content.deeplink?.let {
            viewModelScope.launch {
                solutionIO.output(HotelsSelectionOutput.OpenDeepLink(it))
            }
        }

        // Runs synchronously, so it can fire before the launched output coroutine runs.
        analytics.sendChooseHotelsAllClickedEvent(
            page = page,
            selectionName = content.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Обработчик нажатия на заголовок подборки.
     */
    fun onChooseHotelsTitleClick(content: HotelsSelectionState.Content) {
        content.deeplink?.let {
            viewModelScope.launch {
                solutionIO.output(HotelsSelectionOutput.OpenDeepLink(it))
            }
        }

        analytics.sendChooseHotelsTitleClickedEvent(
            page = page,
            selectionName = content.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Обработчик нажатия на нижнюю кнопку выбора отелей.
     */
    fun onChooseHotelsBottomBtnClick(content: HotelsSelectionState.Content) {
        content.deeplink?.let {
            viewModelScope.launch {
                solutionIO.output(HotelsSelectionOutput.OpenDeepLink(it))
            }
        }

        analytics.sendChooseHotelsBottomBtnClickedEvent(
            page = page,
            selectionName = content.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Обработчик нажатия на предложение отеля.
     */
    fun onHotelOfferClick(model: HotelsSelectionOfferUiModel, content: HotelsSelectionState.Content) {
        // Unlike the selection-level clicks, an offer click always navigates, using the offer's
        // own deeplink.
        viewModelScope.launch {
            solutionIO.output(HotelsSelectionOutput.OpenDeepLink(model.offerModel.deeplink))
        }

        // The position comes from equality-based indexOf. For offers [a, b, c], clicking b gives
        // 1. A model not in the list gives -1, and for equal duplicates the first index is used.
        analytics.sendOpenOfferEvent(
            offer = model.offerModel,
            offerPosition = content.offers.indexOf(model),
            page = page,
            selectionName = model.offerModel.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Обработчик нажатия на кнопку повторной загрузки данных.
     */
    fun onReloadClick() {
        viewModelScope.launch {
            // Reload is sent as an input to the solution rather than as an output.
            solutionIO.input(HotelsSelectionInput.ReloadSelection)
        }
    }

    /**
     * Обработчик скроллинга списка.
     */
    fun onSelectionScroll(listScrollDirection: ListScrollDirection, content: HotelsSelectionState.Content) {
        // Analytics only, with no navigation or state change.
        analytics.sendSelectionScrolledEvent(
            listScrollDirection = listScrollDirection,
            page = page,
            selectionName = content.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Обработчик показа подборки.
     */
    fun onSelectionShown(content: HotelsSelectionState.Content) {
        // Reports the number of offers shown against the total; for example, 5 displayed out of 20
        // gives 5 and 20.
        analytics.sendSelectionShownEvent(
            page = page,
            selectionOffersCount = content.offers.size,
            totalOffersCount = content.totalOffersCount,
            selectionName = content.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Обработчик нажатия на подборку.
     */
    fun onShowSelectionClick(content: HotelsSelectionState.Content) {
        // Same pattern as the other selection clicks: navigate only when a deeplink exists, and
        // always log.
        content.deeplink?.let {
            viewModelScope.launch {
                solutionIO.output(HotelsSelectionOutput.OpenDeepLink(it))
            }
        }

        analytics.sendSelectionClickedEvent(
            page = page,
            selectionName = content.selectionName,
            recommendationId = content.recommendationId,
            scenario = content.scenario,
            uiType = config.type,
        )
    }

    /**
     * Called only from the state stream for Error states.
     */
    private fun sendSelectionErrorEvent(state: HotelsSelectionState.Error) {
        // Non-BDUI configs send no error event.
        val searchParams = config.searchParams as? HotelsSelectionSearchParams.BduiRequestData ?: return
        // A missing place id also skips the event.
        val placeId = searchParams.placeId ?: return
        // The when is exhaustive over the three Error subtypes, so adding a subtype forces a new
        // mapping here.
        val errorId = when (state) {
            is HotelsSelectionState.Error.Decoding -> ErrorId.DECODING_ERROR
            is HotelsSelectionState.Error.Network -> ErrorId.NO_INTERNET
            is HotelsSelectionState.Error.SomethingWrong -> ErrorId.SOMETHING_WENT_WRONG
        }

        // The place id, not a selection title, is sent as the selection name.
        analytics.sendSelectionErrorEvent(
            page = page,
            selectionName = placeId.id,
            errorId = errorId,
            uiType = config.type,
        )
    }
}
