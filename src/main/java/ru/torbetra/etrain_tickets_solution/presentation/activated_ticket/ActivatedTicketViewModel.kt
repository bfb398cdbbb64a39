/*
 * Builds and updates the screen for an already activated ticket. buildInitial runs four
 * single-item observables on the io scheduler and combines them into one Initial state, which is
 * posted to screenState on the main thread. User actions first report an analytics event to
 * TicketsStatManager. They then either emit a navigation event through output or replace the
 * screen state with an NfcEnableError. A separate timerState carries the reactivation countdown,
 * which startTimer drives with a CountDownTimer; onCleared releases the subscriptions and the
 * timer.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

import android.graphics.Bitmap
import android.graphics.Point
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution.helpers.BarcodeGenerator
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper
import ru.torbetra.etrains_tickets_solution.R

/**
 * output receives every navigation and toolbar event, and ticketsStatManager receives every
 * analytics call made by this class.
 */
internal class ActivatedTicketViewModel(
    private val output: (TicketsSolutionEvent) -> Unit,
    private val ticketsStatManager: TicketsStatManager
) : ViewModel() {

    companion object {
        /**
         * Converts the seconds given to startTimer into the milliseconds that CountDownTimer
         * expects.
         */
        private const val MILLIS_IN_SECOND = 1_000L
        /**
         * Tick spacing, so onTick fires roughly once per second.
         */
        private const val TIMER_INTERVAL = 1_000L
    }

    /**
     * Written only with setValue, which LiveData allows only on the main thread.
     */
    private val innerState = MutableLiveData<ActivatedTicketViewState>()
    private val innerTimerState = MutableLiveData<ReactivationTimerViewState>()

    private val disposables = CompositeDisposable()

    /**
     * At most one countdown runs at a time, because startTimer cancels the previous timer before
     * creating a new one.
     */
    private var timer: CountDownTimer? = null

    /**
     * For example, with NFC present, stationToHasNfc false and stationFromHasNfc true, only the
     * reactivate-by-NFC button is visible.
     */
    private fun buildNfcButtonsVisibilityConfig(
        ticket: Ticket,
        isNfcPresent: Boolean
    ): Observable<NfcButtonsVisibilityConfig> = Observable
            .just(
                NfcButtonsVisibilityConfig(
                    useTicketBtnVisibility = isNfcPresent && ticket.stationToHasNfc,
                    reactivateByNfcBtnVisibility = isNfcPresent && ticket.stationFromHasNfc
                )
            )

    /**
     * fromCallable defers bitmap generation until subscription, so the work runs on the io
     * scheduler chosen in buildInitial.
     */
    private fun getBarCodeBitmapObservable(ticket: Ticket, screenSize: Point) =
        Observable.fromCallable {
            // Tickets without activation show the pdf417 payload and all others show barCode; a
            // null code becomes an empty string.
            val code =
                if (ticket.withoutActivation) {
                    ticket.pdf417
                } else {
                    ticket.barCode
                }

            BarcodeGenerator.generateRectangleBarcode(
                screenSize, code ?: ""
            )
        }

    /**
     * Unlike fromCallable, just evaluates these values eagerly on the calling thread. A null
     * purchaseTimeStamp yields null date and time, while the ticket number is still passed.
     */
    private fun getTicketDataDescriptionArgsObservable(ticket: Ticket) = Observable
        .just(
            TicketDataDescriptionArgs(
                ticket.purchaseTimeStamp
                    ?.let { DateHelper.toDate(it) }
                    ?.let { DateHelper.getFormattedDate(it) },
                ticket.purchaseTimeStamp
                    ?.let { DateHelper.toDate(it) }
                    ?.let { DateHelper.asTimeString(it) },
                ticket.ticketNumber
            )
        )

    /**
     * Parsing inside fromCallable sends any failure to the subscriber's onError instead of
     * throwing to the caller.
     */
    private fun getTicketTypeDescriptionArgObservable(ticket: Ticket) = Observable
        .fromCallable {
            DateHelper.toDate(ticket.date).let { DateHelper.getFormattedDate(it) }
        }

    private fun sendActivatedTicketScreenShown(
        ticket: Ticket,
        isReactivated: Boolean,
        isNfcPresent: Boolean
    ) {
        // The NFC flags are computed with the same rule as the button visibility config.
        ticketsStatManager
            .activatedTicketScreenShown(
                ticket.stationFromCode,
                ticket.stationToCode,
                ticket.date,
                ticket.ticketId,
                isReactivated,
                ticket.ticketBody ?: "",
                ticket.barCode ?: "",
                departureStationHasNfcPresented = isNfcPresent && ticket.stationFromHasNfc,
                arrivalStationHasNfcPresented = isNfcPresent && ticket.stationToHasNfc
            )
    }


    private fun sendNfcEnableErrorGoToSettingsEvent(ticket: Ticket) {
        ticketsStatManager.activatedTicketScreenNfcEnableErrorGoToSettingsClick(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: ""
        )
    }

    private fun sendNfcEnableErrorShownEvent(ticket: Ticket) {
        ticketsStatManager.activatedTicketScreenNfcEnableErrorShown(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: ""
        )
    }

    private fun sendReactivateEvent(ticket: Ticket, isNfcFlow: Boolean) {
        ticketsStatManager.activatedTicketScreenReactivateClick(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: "",
            isNfcFlow
        )
    }

    private fun sendUseTicketEvent(ticket: Ticket) {
        ticketsStatManager.activatedTicketScreenUseTicketClick(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: ""
        )
    }

    /**
     * Only posts Prepare and does not start counting. It is skipped while a Tick is showing, so
     * rebuilding the screen mid-countdown does not reset the displayed countdown.
     */
    private fun setupTimer(secondsTillEnd: Long) {
        if (innerTimerState.value !is ReactivationTimerViewState.Tick) {
            innerTimerState.value = ReactivationTimerViewState.Prepare(secondsTillEnd)
        }
    }

    val screenState: LiveData<ActivatedTicketViewState>
        get() = innerState

    val timerState: LiveData<ReactivationTimerViewState>
        get() = innerTimerState

    /**
     * Forwards the title unchanged as a ToolbarTitle event.
     */
    fun setToolbarTitle(title: String) {
        output(ActivatedTicketOutput.ToolbarTitle(title))
    }

    fun buildInitial(
        ticket: Ticket,
        screenSize: Point,
        isNfcPresent: Boolean,
        timerDuration: Long
    ) {
        sendActivatedTicketScreenShown(
            ticket,
            false,
            isNfcPresent
        )

        // Each source emits exactly one item, so combineLatest emits one Initial state. If any
        // source fails, the error is only printed and no state is posted.
        val disposable = Observable
            .combineLatest(
                getTicketTypeDescriptionArgObservable(ticket),
                getBarCodeBitmapObservable(ticket, screenSize),
                getTicketDataDescriptionArgsObservable(ticket),
                buildNfcButtonsVisibilityConfig(ticket, isNfcPresent),
                Function4<String, Bitmap, TicketDataDescriptionArgs, NfcButtonsVisibilityConfig, ActivatedTicketViewState.Initial> { ticketTypeDescription, barCode, ticketData, nfcButtonsVisibilityConfig ->
                    ActivatedTicketViewState.Initial(
                        ticketTypeDescriptionArg = ticketTypeDescription,
                        barCode = barCode,
                        ticketDataDescriptionArgs = ticketData,
                        nfcButtonsVisibilityConfig = nfcButtonsVisibilityConfig
                    )
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // setting up timer
                if (!ticket.withoutActivation) {
                    // Runs after observeOn, so the setValue inside setupTimer happens on the main
                    // thread. Tickets without activation never get a countdown state.
                    setupTimer(timerDuration)
                }
            }
            .subscribe(
                innerState::setValue
            ) { it.printStackTrace() }

        // Kept so that onCleared can dispose a barcode build that is still pending.
        disposables.add(disposable)
    }

    /**
     * Unlike the other analytics calls, this one sends no ticket body.
     */
    fun sendBarcodeRotationEvent(ticket: Ticket) {
        ticketsStatManager.barCodeRotation(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId
        )
    }

    /**
     * Clearing prevents late emissions from posting state, and cancelling stops further onTick and
     * onFinish calls.
     */
    override fun onCleared() {
        disposables.clear()
        timer?.cancel()
    }

    /**
     * QR reactivation needs no NFC check; it logs with isNfcFlow false and hands the ticket to
     * output.
     */
    fun reactivateByQr(ticket: Ticket) {
        sendReactivateEvent(ticket, false)
        output(ActivatedTicketOutput.ReactivateByQr(ticket))
    }

    /**
     * isNfcEnable is supplied by the caller. When it is false, no flow starts and the screen shows
     * the enable-NFC error instead.
     */
    fun reactivateByNfc(ticket: Ticket, isNfcEnable: Boolean) {
        if (isNfcEnable) {
            sendReactivateEvent(ticket, true)

            output(
                ActivatedTicketOutput.StartNfcFlow(
                    ticket.copy(),
                    NfcFlow.ACTIVATION
                )
            )
        } else {
            sendNfcEnableErrorShownEvent(ticket)

            // Replaces the Initial state in screenState with string resource ids for the title,
            // the message and the positive button; useTicket posts the same triple.
            innerState.value = ActivatedTicketViewState.NfcEnableError(
                R.string.ttsn_nfc_disable_error_title,
                R.string.ttsn_nfc_disable_error_message,
                R.string.ttsn_nfc_disable_positive_btn_message
            )
        }
    }

    /**
     * Mirrors reactivateByNfc but logs the use-ticket event and starts the USING flow with the
     * ticket itself.
     */
    fun useTicket(ticket: Ticket, isNfcEnable: Boolean) {
        if (isNfcEnable) {
            sendUseTicketEvent(ticket)

            output(
                ActivatedTicketOutput.StartNfcFlow(
                    ticket,
                    NfcFlow.USING
                )
            )
        } else {
            sendNfcEnableErrorShownEvent(ticket)

            innerState.value = ActivatedTicketViewState.NfcEnableError(
                R.string.ttsn_nfc_disable_error_title,
                R.string.ttsn_nfc_disable_error_message,
                R.string.ttsn_nfc_disable_positive_btn_message
            )
        }
    }

    /**
     * Logs the go-to-settings analytics event before emitting NfcSettings.
     */
    fun toNfcSettings(ticket: Ticket) {
        sendNfcEnableErrorGoToSettingsEvent(ticket)
        output(ActivatedTicketOutput.NfcSettings)
    }

    /**
     * For example, with secondsTillEnd = 3, the timer lasts 3000 ms with 1000 ms ticks and usually
     * shows Tick "3", "2", "1" before Finish. The label comes from currentDuration, which drops by
     * one per tick, not from millisUntilFinished.
     */
    fun startTimer(secondsTillEnd: Long) {
        val maxTimerInterval = secondsTillEnd * MILLIS_IN_SECOND

        timer?.cancel()
        // CountDownTimer calls back on the thread that created it, so startTimer must be called on
        // the main thread for setValue to be allowed.
        timer = object : CountDownTimer(maxTimerInterval, TIMER_INTERVAL) {

            var currentDuration = secondsTillEnd

            override fun onFinish() {
                innerTimerState.value = ReactivationTimerViewState.Finish
            }

            override fun onTick(millisUntilFinished: Long) {
                innerTimerState.value = ReactivationTimerViewState.Tick("$currentDuration")
                currentDuration--
            }
        }.start()
    }

    /**
     * Emits Exit with no analytics event.
     */
    fun onExit() {
        output(ActivatedTicketOutput.Exit)
    }
}
