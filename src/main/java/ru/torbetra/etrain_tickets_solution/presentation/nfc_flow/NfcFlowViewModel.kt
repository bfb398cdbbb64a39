/*
 * Runs one NFC ticket session for a screen: it either activates a ticket or uses one, depending on
 * the flow in the screen data. startFlow picks the branch, and each terminal result from the
 * delegate's stream goes through handleActivationResult or handleUsingResult to become a
 * Completable. The outcome reaches the screen through screenState and reaches the host through the
 * output callback. innerState carries the view state and also marks that a session has already
 * produced a result. Statistics and telemetry are sent at start, close and result, and
 * CppkNfcManager's shared flow state is cleared on success and when the model is cleared.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlowScreenData
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry
import ru.torbetra.etrain_tickets_solution.telemetry.NfcFlowStepType
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.nfc.CppkNfcManager
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.decodeHex
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowResult
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains_tickets_solution.R
import timber.log.Timber

/**
 * The output callback is the only channel to the host: it carries exit, the toolbar title, and
 * success with the ticket the host should continue with.
 */
class NfcFlowViewModel(
    private val output: (NfcFlowOutput) -> Unit,
    private val ticketsRepo: LocalTicketsRepo,
    private val ticketsStatManager: TicketsStatManager,
    private val cppkNfcDelegate: CppkNfcDelegate,
    private val ticketActivationInteractor: TicketActivationInteractor,
    private val etrainTicketsTelemetry: EtrainTicketsTelemetry,
) : ViewModel() {

    /**
     * This stays null until the first terminal result is posted. startFlow reads a non-null value
     * as a session that has already run.
     */
    private val innerState = MutableLiveData<NfcFlowViewState>()

    val screenState: LiveData<NfcFlowViewState> = innerState

    /**
     * It holds the NFC subscriptions so that onCleared can stop them. clear() leaves the container
     * usable for later additions.
     */
    private val disposables = CompositeDisposable()

    /**
     * The close statistic is sent first, and then the host is told to exit. Running NFC
     * subscriptions are not stopped here; onCleared does that.
     */
    fun onClose(screenData: NfcFlowScreenData) {
        sendNfcFlowCloseEvent(screenData)
        output(NfcFlowOutput.Exit)
    }

    fun setToolbarTitle(title: String) {
        output(NfcFlowOutput.ToolbarTitle(title))
    }

    /**
     * Reports a finished activation to the server. A missing timestamp becomes 0 and missing text
     * fields become empty strings. qrBody is the first 48 characters of the barcode, so a
     * 100-character barcode sends 48 and a 30-character one is sent whole. ignoreElement drops the
     * interactor's success value, so the caller sees only completion or failure, and telemetry
     * records both outcomes.
     */
    private fun confirmActivation(ticket: Ticket): Completable {
        return ticketActivationInteractor.activateTicket(
            ActivationData(
                hash = ticket.ticketId,
                activationDateTime = ticket.activateTimeStamp ?: 0L,
                qrBody = ticket.barCode?.take(48) ?: "",
                success = true,
                ticketBody = ticket.ticketBody.orEmpty(),
                barCode = ticket.barCode.orEmpty(),
            ),
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("Ticket activation confirmed")
                etrainTicketsTelemetry.trackNfcFlow(NfcFlowStepType.NFC_ENTER_SERVER_RESPONSE)
            }
            .doOnError { error ->
                Timber.e(error, "Ticket activation confirmation failed")
                etrainTicketsTelemetry.trackNfcFlow(NfcFlowStepType.NFC_ENTER_SERVER_RESPONSE, "server error")
                etrainTicketsTelemetry.logError(
                    "etrain_user_nfc_flow_activate_server",
                    error.message ?: "",
                )
            }
            .ignoreElement()
    }

    fun startFlow(
        deviceId: String,
        screenData: NfcFlowScreenData,
        needToRestart: Boolean = false,
    ) {
        // The start or restart statistic is sent on every call, even when the guard below returns
        // early.
        sendNfcStartFlowEvent(screenData, needToRestart)

        Timber.d("startFlow - with screenData - $screenData, needToRestart - $needToRestart")

        // After a result has been posted, only needToRestart starts a new NFC session. A call made
        // before any result has been posted is not blocked by this check.
        if (innerState.value != null && !needToRestart) {
            return
        }

        // Any flow other than ACTIVATION is handled as using the ticket.
        if (screenData.nfcFlow == NfcFlow.ACTIVATION) {
            activateTicket(deviceId, screenData)
        } else {
            useTicket(deviceId, screenData)
        }
    }

    override fun onCleared() {
        // The shared manager state is reset first, and then the subscriptions are dropped, so no
        // result is handled after the model is gone.
        CppkNfcManager.clearFlowState()
        disposables.clear()
    }

    private fun activateTicket(deviceId: String, screenData: NfcFlowScreenData) {
        Timber.d("activateTicket - with ticket - ${screenData.ticket}")
        etrainTicketsTelemetry.trackNfcFlow(NfcFlowStepType.NFC_ENTER_ACTIVATE)

        // The delegate gets the ticket body, or an empty string if there is none.
        // switchMapCompletable turns each result into a Completable and cancels the previous
        // result's work when a new result arrives. An error ends the stream and is only printed.
        disposables.add(
            cppkNfcDelegate
                .activateTicket(deviceId, screenData.ticket.ticketBody.orEmpty())
                .switchMapCompletable { activationResult ->
                    handleActivationResult(activationResult, screenData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { /*NOP*/ },
                    { it.printStackTrace() },
                ),
        )
    }

    private fun useTicket(deviceId: String, screenData: NfcFlowScreenData) {
        Timber.d("useTicket - with ticket - ${screenData.ticket}")
        etrainTicketsTelemetry.trackNfcFlow(NfcFlowStepType.NFC_EXIT_USE)

        // Same shape as activateTicket, but it sends the barcode instead of the body. A successful
        // activation in this class stores that barcode on the ticket.
        disposables.add(
            cppkNfcDelegate
                .useTicket(deviceId, screenData.ticket.barCode.orEmpty())
                .switchMapCompletable { result ->
                    handleUsingResult(result, screenData)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { /*NOP*/ },
                    { it.printStackTrace() },
                ),
        )
    }

    private fun handleActivationResult(
        activationResult: NfcTicketFlowResult.Activation,
        screenData: NfcFlowScreenData,
    ): Completable {
        return when (activationResult) {
            is NfcTicketFlowResult.Activation.Success -> {
                sendNfcFlowResultSuccessEvent(screenData)
                etrainTicketsTelemetry.trackNfcFlow(NfcFlowStepType.NFC_ENTER_TERMINAL_RESPONSE)
                // Success is shown as soon as the terminal answers, before the ticket is saved or
                // confirmed. A later failure in saving or confirming does not change this state.
                innerState.postValue(NfcFlowViewState.Success)
                // The activation time is the device clock at the moment of the terminal answer.
                // The barcode comes from the terminal result and replaces any earlier one.
                val activatedTicket = screenData.ticket.copy(
                    activateTimeStamp = System.currentTimeMillis(),
                    barCode = activationResult.barCode,
                )

                // The ticket is saved locally and then confirmed with the server; confirmation
                // runs only if saving succeeds. onErrorComplete absorbs a failure of either step
                // so the host is still notified. In that case the doOnComplete above is skipped
                // and the manager state is left for onCleared.
                ticketsRepo.saveTicket(activatedTicket)
                    .andThen(confirmActivation(activatedTicket))
                    .doOnComplete {
                        CppkNfcManager.clearFlowState()
                    }
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(Completable.fromAction {
                        // This runs after observeOn, so the host gets the updated ticket on the
                        // main thread.
                        output(NfcFlowOutput.OnNfcFlowSuccess(activatedTicket))
                    })
            }

            is NfcTicketFlowResult.Activation.Error -> {
                etrainTicketsTelemetry.trackNfcFlow(
                    NfcFlowStepType.NFC_ENTER_TERMINAL_RESPONSE,
                    activationResult.flowError.toString(),
                )
                sendNfcFlowResultErrorEvent(screenData)

                // The error state is posted only when the returned Completable is subscribed. The
                // success branch, by contrast, posts at once.
                Completable.fromAction {
                    innerState.postValue(
                        NfcFlowViewState.Error.ActivationError(
                            titleStringResId = R.string.ttsn_nfc_flow_activation_error_title,
                            messageStringResId = R.string.ttsn_nfc_flow_activation_error_message,
                        ),
                    )
                }
            }
        }
    }

    private fun handleUsingResult(
        useResult: NfcTicketFlowResult.Using,
        screenData: NfcFlowScreenData,
    ): Completable {
        return when (useResult) {
            NfcTicketFlowResult.Using.Success -> {
                etrainTicketsTelemetry.trackNfcFlow(NfcFlowStepType.NFC_EXIT_TERMINAL_RESPONSE)

                sendNfcFlowResultSuccessEvent(screenData)

                // Everything runs on subscription, in order: state, manager reset, then host
                // callback. observeOn sits after switchMapCompletable, so this action and output
                // run on the thread that delivered the result, which is not necessarily the main
                // thread. postValue handles that case for the state.
                Completable.fromAction {
                    innerState.postValue(NfcFlowViewState.Success)
                    CppkNfcManager.clearFlowState()
                    output(NfcFlowOutput.OnNfcFlowSuccess(screenData.ticket))
                }
            }

            is NfcTicketFlowResult.Using.Error -> {
                etrainTicketsTelemetry.trackNfcFlow(
                    NfcFlowStepType.NFC_EXIT_TERMINAL_RESPONSE,
                    useResult.flowError.toString(),
                )
                sendNfcFlowResultErrorEvent(screenData)

                Completable.fromAction {
                    innerState.postValue(
                        NfcFlowViewState.Error.UsingError(
                            titleStringResId = R.string.ttsn_nfc_flow_using_error_title,
                            messageStringResId = R.string.ttsn_nfc_flow_using_error_message,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Feeds the same error command into the manager twice, 1000 ms and 1050 ms from now. decodeHex
     * turns each string into bytes first.
     */
    private fun mockErrorTerminalAnswer() {
        startTimer(1000) {
            CppkNfcManager.processApduCommand(VERIFY_ERROR_CODE.decodeHex())
        }

        startTimer(1050) {
            CppkNfcManager.processApduCommand(VERIFY_ERROR_CODE.decodeHex())
        }
    }

    private fun mockSuccessActivationTerminalAnswer() {
        // After one second, feeds SELECT_CODE, QR_CODE and VERIFY_CODE in that order, all in one
        // timer callback.
        startTimer(1000) {
            CppkNfcManager.processApduCommand(SELECT_CODE.decodeHex())

            CppkNfcManager.processApduCommand(QR_CODE.decodeHex())

            CppkNfcManager.processApduCommand(VERIFY_CODE.decodeHex()) // success verify
        }
    }

    private fun mockSuccessUsingTerminalAnswer() {
        // Same as the activation replay, except PDF_CODE replaces QR_CODE as the middle command.
        startTimer(1000) {
            CppkNfcManager.processApduCommand(SELECT_CODE.decodeHex())

            CppkNfcManager.processApduCommand(PDF_CODE.decodeHex())

            CppkNfcManager.processApduCommand(VERIFY_CODE.decodeHex()) // success verify
        }
    }

    /**
     * CountDownTimer is used only for its delayed onFinish; the 100 ms ticks do nothing. The timer
     * is not kept, so nothing here can cancel it.
     */
    private fun startTimer(timeInMills: Long, finished: () -> Unit) {
        val timer = object : CountDownTimer(timeInMills, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                // no-op.
            }

            override fun onFinish() {
                finished()
            }
        }

        timer.start()
    }

    /**
     * A restart and a first show send the same ticket fields to different events. A missing ticket
     * body is sent as an empty string.
     */
    private fun sendNfcStartFlowEvent(screenData: NfcFlowScreenData, needToRestart: Boolean) {
        if (needToRestart) {
            ticketsStatManager.sendNfcFlowRestartedEvent(
                departureStationCode = screenData.ticket.stationFromCode,
                arrivalStationCode = screenData.ticket.stationToCode,
                date = screenData.ticket.date,
                ticketId = screenData.ticket.ticketId,
                ticketBody = screenData.ticket.ticketBody ?: "",
                nfcFlow = screenData.nfcFlow,
            )
        } else {
            ticketsStatManager.sendNfcFlowShownEvent(
                departureStationCode = screenData.ticket.stationFromCode,
                arrivalStationCode = screenData.ticket.stationToCode,
                date = screenData.ticket.date,
                ticketId = screenData.ticket.ticketId,
                ticketBody = screenData.ticket.ticketBody ?: "",
                nfcFlow = screenData.nfcFlow,
            )
        }
    }

    /**
     * Sends the same ticket fields as the start events, so close can be matched to them.
     */
    private fun sendNfcFlowCloseEvent(screenData: NfcFlowScreenData) {
        ticketsStatManager.nfcFlowClose(
            departureStationCode = screenData.ticket.stationFromCode,
            arrivalStationCode = screenData.ticket.stationToCode,
            date = screenData.ticket.date,
            ticketId = screenData.ticket.ticketId,
            ticketBody = screenData.ticket.ticketBody ?: "",
            nfcFlow = screenData.nfcFlow,
        )
    }

    /**
     * Called from both success branches, so activation and use share one success event that is
     * told apart by nfcFlow.
     */
    private fun sendNfcFlowResultSuccessEvent(screenData: NfcFlowScreenData) {
        ticketsStatManager.nfcFlowResultSuccess(
            departureStationCode = screenData.ticket.stationFromCode,
            arrivalStationCode = screenData.ticket.stationToCode,
            date = screenData.ticket.date,
            ticketId = screenData.ticket.ticketId,
            ticketBody = screenData.ticket.ticketBody ?: "",
            nfcFlow = screenData.nfcFlow,
        )
    }

    /**
     * Called from both error branches; the flow error itself goes only to telemetry, not to this
     * statistic.
     */
    private fun sendNfcFlowResultErrorEvent(screenData: NfcFlowScreenData) {
        ticketsStatManager.nfcFlowResultError(
            departureStationCode = screenData.ticket.stationFromCode,
            arrivalStationCode = screenData.ticket.stationToCode,
            date = screenData.ticket.date,
            ticketId = screenData.ticket.ticketId,
            ticketBody = screenData.ticket.ticketBody ?: "",
            nfcFlow = screenData.nfcFlow,
        )
    }

    /**
     * Hex-encoded command strings fed to CppkNfcManager by the replay functions above.
     */
    companion object {

        const val SELECT_CODE = "00a4040008f001020304050600"

        const val QR_CODE = "ccbcda003079686868686876686868306868686868363676796a307676326a6a366363766a306a367676767663766f36306f79366a"

        const val VERIFY_CODE = "ccbc0c0011" // success

        const val VERIFY_ERROR_CODE = "ccbc0c01000cd0bfd180d0b8d0b2d0b5d182" // error

        const val PDF_CODE = "ccbcdb"
    }
}
