/*
 * Drives the screen shown after a ticket is bought, which lets the user activate the ticket,
 * fetching a fresh copy from the server first when it has no body yet. Activation requests and
 * navigation go out through the `output` callback. Lasting screen state is published through
 * `screenState`, and one-off effects through `uiEffectFlow`. A successful update fills the state
 * in two steps: first the updated ticket with its button configuration, then a copy that adds the
 * BDUI areas loaded for `ETRAIN_SUCCESS_BDUI_SCREEN`. RxJava subscriptions are kept in
 * `disposables`, and BDUI output is collected in `viewModelScope`; both end when the ViewModel is
 * cleared.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrain_tickets_solution.analytics.userway.SuccessScreenAnalytics
import ru.torbetra.etrain_tickets_solution.di.ETRAIN_SUCCESS_BDUI_SCREEN
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor
import ru.torbetra.etrain_tickets_solution.domain.model.UpdateTicketResult
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlowStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper
import ru.torbetra.etrains_tickets_solution.R

/**
 * `output` carries navigation and activation commands to the host, such as Activate,
 * ActivateByNfc, Exit, TicketList, NfcSettings and ToolbarTitle.
 */
class SuccessFragmentViewModel(
    private val output: (SuccessScreenOutput) -> Unit,
    private val updateTicketInteractor: UpdateTicketInteractor,
    private val ticketsStatManager: TicketsStatManager,
    private val successScreenAnalytics: SuccessScreenAnalytics,
    private val bduiProvider: EtrainTicketsBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO
) : ViewModel() {

    /**
     * Holds the subscriptions from `updateTicket` and `loadBduiAndUpdateState` so `onCleared` can
     * cut them off and late results no longer touch state.
     */
    private val disposables = CompositeDisposable()

    private val innerState = MutableLiveData<SuccessFragmentViewState>()
    val screenState: LiveData<SuccessFragmentViewState> = innerState

    /**
     * Created with no replay and no buffer, so an effect emitted while nobody collects
     * `uiEffectFlow` is lost and not redelivered.
     */
    private val innerUiEffectFlow = MutableSharedFlow<SuccessFragmentUiEffect>()
    val uiEffectFlow: Flow<SuccessFragmentUiEffect> = innerUiEffectFlow

    init {
        // Runs until `viewModelScope` is cancelled on clear; each BDUI output is handled in turn
        // on this coroutine.
        viewModelScope.launch {
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }
    }

    /**
     * Called inside `map` of the update chain, so with `subscribeOn(io)` the analytics calls run
     * on the IO thread. The Success branch uses the server's `result.ticket` and not the input
     * ticket, for analytics as well as the buttons. The Error branch keeps the input ticket and
     * loads no BDUI areas.
     */
    private fun handleUpdateTicketResult(
        ticket: Ticket,
        nfcFlowStatus: NfcFlowStatus,
        result: UpdateTicketResult,
        orderPaymentAnalyticsData: OrderPaymentAnalyticsData?
    ): SuccessFragmentViewState {
        return when (result) {
            is UpdateTicketResult.Success -> {
                val updatedTicket = result.ticket

                successScreenAnalytics.sendEtrainSuccess(updatedTicket, orderPaymentAnalyticsData)

                sendSuccessScreenShownEvent(updatedTicket)
                SuccessFragmentViewState.TicketUpdated(
                    ticket = updatedTicket,
                    activatedButtonsVisibilityConfig = buildActivatedButtonsVisibilityConfig(updatedTicket, nfcFlowStatus)
                ).also {
                    // The returned state carries no areas; when the load finishes it is replaced
                    // by a copy of this same instance with `areas` set.
                    loadBduiAndUpdateState(currentState = it)
                }
            }

            is UpdateTicketResult.Error -> {
                SuccessFragmentViewState.ShowUpdateError(
                    titleRes = R.string.ttsn_update_ticket_error_title,
                    messageRes = R.string.ttsn_update_ticket_error_message,
                    activatedButtonsVisibilityConfig = buildActivatedButtonsVisibilityConfig(ticket, nfcFlowStatus)
                )
            }
        }
    }

    /**
     * The three branches cover all four combinations of the two flags. NFC flow with NFC switched
     * off shows an error offering the settings button. With NFC on, the ticket goes to NFC
     * activation. Outside the NFC flow, plain activation follows whatever the switch state.
     */
    private fun handleUpdatedTicketWithNfc(ticket: Ticket, nfcFlowStatus: NfcFlowStatus.Available) {
        when {
            nfcFlowStatus.isNfcFlow && !nfcFlowStatus.isNfcEnable -> {
                sendNfcEnableErrorShownEvent(ticket)
                innerState.value = SuccessFragmentViewState.ShowNfcError(
                    titleRes = R.string.ttsn_nfc_disable_error_title,
                    messageRes = R.string.ttsn_nfc_disable_error_message,
                    positiveButtonTextRes = R.string.ttsn_nfc_disable_positive_btn_message,
                    activatedButtonsVisibilityConfig = buildActivatedButtonsVisibilityConfig(ticket, nfcFlowStatus)
                )
            }

            nfcFlowStatus.isNfcFlow && nfcFlowStatus.isNfcEnable -> {
                output(SuccessScreenOutput.ActivateByNfc(ticket))
            }

            !nfcFlowStatus.isNfcFlow -> {
                output(SuccessScreenOutput.Activate(ticket))
            }
        }
    }

    /**
     * `rxSingle` wraps the suspending `getAreas` call in a Single. A failure is only printed, so
     * the state stays as it was, without areas.
     */
    private fun loadBduiAndUpdateState(currentState: SuccessFragmentViewState.TicketUpdated) {
        rxSingle { bduiProvider.getAreas(ETRAIN_SUCCESS_BDUI_SCREEN) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ areas ->
                innerState.value = currentState.copy(areas = areas)
            }, Throwable::printStackTrace)
            .let(disposables::add)
    }

    /**
     * Examples: Available with `nfcFeatureType` REQUIRED and `withoutActivation` false gives the
     * NFC button true and both activate controls false. Unavailable and not REQUIRED gives only
     * `pbActivateTicketVisibility` true. `withoutActivation` true makes all four false.
     */
    private fun buildActivatedButtonsVisibilityConfig(
        ticket: Ticket,
        nfcFlowStatus: NfcFlowStatus
    ): ActivatedButtonsVisibilityConfig {
        val isNfcReady = nfcFlowStatus is NfcFlowStatus.Available

        return ActivatedButtonsVisibilityConfig(
            nfcFlowBtnVisibility = isNfcReady && !ticket.withoutActivation,

            pbActivateTicketVisibility =
                !isNfcReady && ticket.nfcFeatureType != NfcFeatureType.REQUIRED && !ticket.withoutActivation,

            btnActivateTicketVisibility =
                isNfcReady && ticket.nfcFeatureType != NfcFeatureType.REQUIRED && !ticket.withoutActivation,

            isTicketCanBeActivate =
                DateHelper.isTicketCanBeActivate(DateHelper.toDate(ticket.date)) && !ticket.withoutActivation
        )
    }

    private fun onTicketUpdated(ticket: Ticket, nfcFlowStatus: NfcFlowStatus) {
        when (nfcFlowStatus) {
            is NfcFlowStatus.Available -> handleUpdatedTicketWithNfc(ticket, nfcFlowStatus)
            NfcFlowStatus.Unavailable -> output(SuccessScreenOutput.Activate(ticket))
        }
    }

    /**
     * Here `output` is the BDUI value and shadows the navigation callback of the same name. Only
     * external links become a UI effect; every other BDUI output is ignored.
     */
    private suspend fun handleBduiSolutionOutput(output: BduiSolutionOutput) = when (output) {
        is BduiSolutionOutput.OpenExternalLink -> innerUiEffectFlow.emit(
            SuccessFragmentUiEffect.OpenExternalLink(url = output.link)
        )
        is BduiSolutionOutput.BduiEmpty,
        is BduiSolutionOutput.BduiError,
        is BduiSolutionOutput.OnScroll,
        is BduiSolutionOutput.OnSectionShown,
        is BduiSolutionOutput.OpenBduiArea,
        is BduiSolutionOutput.OpenInternalLink,
        is BduiSolutionOutput.OpenSuggest,
        is BduiSolutionOutput.ReloadBlackBox -> Unit
    }

    /**
     * The `send*` helpers pass the ticket's route, date and id to `ticketsStatManager`; a null
     * `ticketBody` is sent as an empty string.
     */
    private fun sendActivateEvent(ticket: Ticket, isNfcFlow: Boolean) {
        ticketsStatManager.successScreenActivateClick(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty(),
            isNfcFlow = isNfcFlow
        )
    }

    private fun sendNfcEnableErrorGoToSettingsEvent(ticket: Ticket) {
        ticketsStatManager.successScreenNfcEnableErrorGoToSettingsClick(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty()
        )
    }

    private fun sendNfcEnableErrorShownEvent(ticket: Ticket) {
        ticketsStatManager.successScreenNfcEnableErrorShown(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty()
        )
    }

    private fun sendSuccessScreenShownEvent(ticket: Ticket) {
        ticketsStatManager.successScreenShown(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty()
        )
    }

    /**
     * The activate click is logged first, with `isNfcFlow` forced to false when NFC is
     * Unavailable. A ticket that already has a body goes straight to activation. Otherwise it is
     * fetched first, and activation waits until the user acts on the updated state.
     */
    fun activateTicket(
        ticket: Ticket,
        nfcFlowStatus: NfcFlowStatus,
        paymentAnalyticsData: OrderPaymentAnalyticsData?
    ) {
        when (nfcFlowStatus) {
            is NfcFlowStatus.Available -> sendActivateEvent(
                ticket = ticket,
                isNfcFlow = nfcFlowStatus.isNfcFlow
            )
            NfcFlowStatus.Unavailable -> sendActivateEvent(ticket, false)
        }

        if (ticket.ticketBody != null) {
            onTicketUpdated(ticket, nfcFlowStatus)
        } else {
            updateTicket(ticket, nfcFlowStatus, paymentAnalyticsData)
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun onExit() {
        output(SuccessScreenOutput.Exit)
    }

    fun onTicketsListClick() {
        output(SuccessScreenOutput.TicketList)
    }

    fun setToolbarTitle(title: String) {
        output(SuccessScreenOutput.ToolbarTitle(title))
    }

    /**
     * Logs the go-to-settings click from the NFC error and then asks the host to open NFC
     * settings.
     */
    fun toNfcSettings(ticket: Ticket) {
        sendNfcEnableErrorGoToSettingsEvent(ticket)
        output(SuccessScreenOutput.NfcSettings)
    }

    /**
     * Does nothing when the ticket already has a body. `doOnSubscribe` runs on the IO thread
     * because of `subscribeOn`, hence `postValue`. Progress is reset to false only on a stream
     * error; on success the progress state is simply replaced by the mapped result state.
     */
    fun updateTicket(
        ticket: Ticket,
        nfcFlowStatus: NfcFlowStatus,
        paymentAnalyticsData: OrderPaymentAnalyticsData?
    ) {
        if (ticket.ticketBody == null) {
            updateTicketInteractor.updateTicket(ticket)
                .doOnSubscribe {
                    innerState.postValue(
                        SuccessFragmentViewState.UpdateTicketProgress(isInProgress = true)
                    )
                }
                .doOnError { innerState.postValue(SuccessFragmentViewState.UpdateTicketProgress(isInProgress = false)) }
                .map { result ->
                    handleUpdateTicketResult(ticket, nfcFlowStatus, result, paymentAnalyticsData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { innerState.value = it },
                    Throwable::printStackTrace
                )
                .let(disposables::add)
        }
    }
}
