/*
 * Validates a ticket against a QR code read from a terminal and then activates the ticket. Camera
 * frames go to qrCodeAnalyzer, and each decoded text reaches validateQr, which runs CppkValidator
 * against the current ticket's body. A match sets isValidated, so later frames are ignored, and
 * emits a ValidationSuccess or ValidationError event. onValidateSuccess saves the ticket with a
 * new activation time and bar code, starts the remote confirmation in the background and reports
 * success through output. Validation and stats read the ticket that setTicket put into the screen
 * state; with no ticket, validation runs against an empty body and stats events are skipped.
 */
package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.telemetry.EtrainTicketsTelemetry
import ru.torbetra.etrain_tickets_solution.telemetry.QrScanFlowStepType
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.CppkValidator
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import timber.log.Timber

class TerminalScanViewModel(
    private val output: (TerminalScanOutput) -> Unit,
    private val ticketsRepo: LocalTicketsRepo,
    private val ticketActivationInteractor: TicketActivationInteractor,
    private val ticketsStatManager: TicketsStatManager,
    private val etrainTicketsTelemetry: EtrainTicketsTelemetry,
    private val qrCodeAnalyzer: QrCodeAnalyzer,
    private val systemTimeProvider: SystemTimeProvider,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Holds the current ticket and the isValidated flag; every change goes through update with
     * copy, so concurrent updates do not overwrite each other.
     */
    private val _screenState: MutableStateFlow<TerminalScanScreenState> =
        MutableStateFlow(TerminalScanScreenState())

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until the current collectors take it.
     */
    private val _events = MutableSharedFlow<TerminalScanEvent>()
    val events: SharedFlow<TerminalScanEvent> = _events.asSharedFlow()

    /**
     * A missing activation time is sent as 0 and a missing body or bar code as an empty string;
     * await suspends until the Rx call completes and rethrows its error.
     */
    private suspend fun confirmActivation(qrCodeData: String, ticket: Ticket) {
        ticketActivationInteractor.activateTicket(
            ActivationData(
                hash = ticket.ticketId,
                activationDateTime = ticket.activateTimeStamp ?: 0,
                qrBody = qrCodeData,
                success = true,
                ticketBody = ticket.ticketBody.orEmpty(),
                barCode = ticket.barCode.orEmpty(),
            )
        ).await()
    }

    /**
     * The activated ticket is reported first, then a refresh of the ticket list is requested.
     */
    private fun handleValidation(ticket: Ticket) {
        output(TerminalScanOutput.OnValidateSuccess(ticket))
        output(TerminalScanOutput.UpdateTickets)
    }

    /**
     * With a ticket the stat carries its route, date and id; without one only a generic event name
     * is sent.
     */
    private fun sendCameraInitializationErrorEvent(ticket: Ticket?) {
        if (ticket != null) {
            ticketsStatManager.scanCameraInitializationError(
                departureStationCode = ticket.stationFromCode,
                arrivalStationCode = ticket.stationToCode,
                date = ticket.date,
                ticketId = ticket.ticketId
            )
        } else {
            ticketsStatManager.sendSimpleEvent(
                eventName = "terminal_scan_camera_error"
            )
        }
    }

    private fun sendSaveTicketEvent(ticket: Ticket) {
        ticketsStatManager.saveActivatedTicket(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty(),
            purchaseTimeStamp = ticket.purchaseTimeStamp.toString(),
            activateTimeStamp = ticket.activateTimeStamp.toString(),
            status = ticket.status.name,
            validTill = ticket.validTill,
        )
    }

    /**
     * Reports the shown screen to both telemetry and ticket stats.
     */
    private fun sendScanScreenShown(ticket: Ticket) {
        etrainTicketsTelemetry.trackQrScanFlow(QrScanFlowStepType.SCREEN_SHOWN)
        ticketsStatManager.scanScreenShown(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty(),
        )
    }

    /**
     * Returns without reporting when no ticket is set; the defaults describe a scan failure, while
     * activation failures pass isActivation = true and no QR text.
     */
    private fun sendValidationErrorEvent(isActivation: Boolean = false, scanQrCode: String = "") {
        val ticket = _screenState.value.ticket ?: return
        etrainTicketsTelemetry.trackQrScanFlow(QrScanFlowStepType.VALIDATION_ERROR, isActivation)

        ticketsStatManager.scanValidationError(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            isActivation = isActivation.toString(),
            ticketBody = ticket.ticketBody.orEmpty(),
            scanQrCode = scanQrCode
        )
    }

    /**
     * Returns without reporting when no ticket is set.
     */
    private fun sendValidationSuccessEvent(qrCode: String, barCode: String) {
        val ticket = _screenState.value.ticket ?: return

        etrainTicketsTelemetry.trackQrScanFlow(QrScanFlowStepType.VALIDATION_SUCCESS)

        ticketsStatManager.scanValidationSuccess(
            departureStationCode = ticket.stationFromCode,
            arrivalStationCode = ticket.stationToCode,
            date = ticket.date,
            ticketId = ticket.ticketId,
            ticketBody = ticket.ticketBody.orEmpty(),
            scanQrCode = qrCode,
            resultBarCode = barCode
        )
    }

    internal fun validateQr(qrCode: String) {
        // Once a code has validated, further frames are dropped until resetValidation clears the
        // flag.
        if (_screenState.value.isValidated) return
        val ticket = _screenState.value.ticket
        val event = try {
            // A failed check shows up as an exception, which the catch below turns into
            // ValidationError.
            val result = CppkValidator.validate(qrCode, ticket?.ticketBody.orEmpty())
            // ISO-8859-1 maps each byte to exactly one character, so a result of bytes 0x41 0xE9
            // becomes the two-character string "Aé" with no bytes lost.
            val barCode = String(result, Charset.forName("ISO-8859-1"))
            sendValidationSuccessEvent(qrCode, barCode)
            _screenState.update {
                it.copy(
                    isValidated = true
                )
            }
            TerminalScanEvent.ValidationSuccess(qrCode, barCode)
        } catch (error: Exception) {
            Timber.d(error, "QR validation failed")
            sendValidationErrorEvent(scanQrCode = qrCode)
            TerminalScanEvent.ValidationError
        }
        // validateQr is not a suspending function, so the emit runs in a coroutine and may reach
        // collectors after this method returns.
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * Analyzer errors go only to telemetry; decoded texts go to validateQr.
     */
    fun analyzeImage(imageProxy: ImageProxy) {
        qrCodeAnalyzer.analyzeImage(
            imageProxy = imageProxy,
            onSuccessValidation = { body ->
                validateQr(body)
            },
            onError = ::onQrAnalyzerError,
        )
    }

    internal fun onQrAnalyzerError(error: Throwable) {
        etrainTicketsTelemetry.trackQrAnalyzerError(error)
    }

    /**
     * Emits CameraError to the screen and sends a stat that includes the ticket's details when a
     * ticket is set.
     */
    fun onCameraInitializationError(error: Throwable? = null) {
        etrainTicketsTelemetry.trackQrCameraInitializationError(error)
        viewModelScope.launch {
            _events.emit(TerminalScanEvent.CameraError)
        }
        sendCameraInitializationErrorEvent(_screenState.value.ticket)
    }

    fun onClose() {
        output(TerminalScanOutput.Exit)
    }

    /**
     * Builds the activated copy of the ticket from the current time and the bar code produced by
     * validation; without a ticket only ActivationError is emitted.
     */
    fun onValidateSuccess(qrCode: String, barCode: String) {
        val ticket = _screenState.value.ticket
        if (ticket != null) {
            val timestamp = systemTimeProvider.get()
            val activatedTicket = ticket.copy(
                activateTimeStamp = timestamp,
                barCode = barCode,
            )
            viewModelScope.launch {
                try {
                    // The stat is sent before the save, so it is recorded even when saving fails.
                    sendSaveTicketEvent(activatedTicket)
                    ticketsRepo.saveTicket(activatedTicket).await()
                    // Confirm the activation on the io dispatcher without waiting for it
                    @Suppress("ThrowableNotThrown")
                    launch(dispatchersProvider.io) {
                        // Runs as a child of the outer coroutine; its failures are caught here, so
                        // they do not reach the outer catch or undo the already saved ticket.
                        try {
                            confirmActivation(qrCode, activatedTicket)
                        } catch (error: CancellationException) {
                            // Cancellation is rethrown so that clearing the view model stops the
                            // work instead of logging it as an error.
                            throw error
                        } catch (error: Exception) {
                            Timber.d(error)
                            // A failed confirmation is only logged and tracked; the ticket stays
                            // saved and success is still reported.
                            etrainTicketsTelemetry.trackQrActivationConfirmError(error)
                        }
                    }
                    // Reached right after the local save, without waiting for the confirmation.
                    handleValidation(activatedTicket)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Timber.d(error)
                    etrainTicketsTelemetry.trackQrActivationError(error)
                    // Any save failure is reported as an activation error, and the screen gets
                    // ActivationError.
                    sendValidationErrorEvent(isActivation = true)
                    _events.emit(TerminalScanEvent.ActivationError)
                }
            }
        } else {
            viewModelScope.launch {
                _events.emit(TerminalScanEvent.ActivationError)
            }
        }
    }

    /**
     * Lets validateQr accept frames again after a validation.
     */
    fun resetValidation() {
        _screenState.update {
            it.copy(
                isValidated = false,
            )
        }
    }

    /**
     * A null ticket clears the stored ticket and sends no screen-shown stats.
     */
    fun setTicket(ticket: Ticket?) {
        _screenState.update {
            it.copy(
                ticket = ticket,
            )
        }

        if (ticket != null) {
            sendScanScreenShown(ticket)
        }
    }

    fun setToolbarTitle(title: String) {
        output(TerminalScanOutput.ToolbarTitle(title))
    }
}
