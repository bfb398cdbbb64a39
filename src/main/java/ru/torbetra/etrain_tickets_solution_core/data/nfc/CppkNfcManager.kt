/*
 * Answers the APDU commands a terminal sends during an NFC ticket exchange and publishes each
 * outcome to whoever subscribed through activateTicket or useTicket. A flow starts by saving the
 * device id and either the full ticket body (activation) or a bar code (use) in shared mutable
 * state. processApduCommand then sorts each incoming command by type and hands it to a handler
 * that checks the state it needs. It delegates the byte work to CppkNfcApduCommandProcessorImpl
 * and returns the reply bytes. Every error, and every verify outcome, is also pushed into a single
 * PublishSubject. The isActivation flag decides whether it goes out as an Activation or a Using
 * result.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.nio.charset.Charset
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.ApduCommandProcessorResult
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.ApduCommandType
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.CppkNfcApduCommandProcessorImpl
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowError
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowResult
import timber.log.Timber

/**
 * Менеджер NFC флоу: обработка APDU-команд терминала.
 */
internal object CppkNfcManager {

    /**
     * Set by saveFlowData and required by SELECT commands, which fail with EmptyDeviceId while it
     * is null.
     */
    private var deviceId: String? = null
    /**
     * Only activateTicket supplies it. useTicket stores null, so a QR command during a use flow
     * ends in EmptyTicketBody.
     */
    private var ticketBody: String? = null
    /**
     * Comes from useTicket directly, or from a successful QR reply during activation. PDF and
     * VERIFY commands both need it set.
     */
    private var barCode: String? = null

    /**
     * ISO-8859-1 maps every byte to exactly one char, so the QR bar-code bytes turn into a String
     * without any byte being rejected or merged.
     */
    private const val CHARSET_ISO_8859_1 = "ISO-8859-1"

    private const val SHORT_COMMAND_MESSAGE = "Short command"
    private const val EMPTY_DEVICE_ID_MESSAGE = "Empty device id"
    private const val UNRECOGNIZABLE_COMMAND_MESSAGE = "Unrecognizable command"
    private const val EMPTY_TICKET_BODY_MESSAGE = "No ticket data"
    private const val QR_ABSENT_MESSAGE = "Can't get qr"
    private const val EMPTY_BAR_CODE_MESSAGE = "Empty pdf"

    /**
     * Picks the Activation or Using wrapper for every published result. clearState does not reset
     * it, so it keeps the last flow's value.
     */
    private var isActivation = false

    private val apduCommandProcessor = CppkNfcApduCommandProcessorImpl()
    /**
     * Hot subject shared by both flows. Subscribers get only the results emitted after they
     * subscribe, and the subject is never completed here.
     */
    private val responseSubject = PublishSubject.create<NfcTicketFlowResult>()

    /**
     * Leaves isActivation as it is; only the three stored strings are reset.
     */
    private fun clearState() {
        Timber.d("clearState - resetting deviceId, ticketBody, barCode to null")
        deviceId = null
        ticketBody = null
        barCode = null
    }

    /**
     * Select and Pdf replies go straight back as bytes. Qr and Verify results need further
     * branching, which may update barCode or publish a result.
     */
    private fun handleApduCommandProcessorResult(result: ApduCommandProcessorResult): ByteArray? {
        return when (result) {
            is ApduCommandProcessorResult.Select -> result.byteResult.byteArray
            is ApduCommandProcessorResult.Qr -> handleQrCommandResult(result)
            is ApduCommandProcessorResult.Pdf -> result.byteResult.byteArray
            is ApduCommandProcessorResult.Verify -> handleVerifyCommandResult(result)
        }
    }

    /**
     * A PDF command can only be answered once a bar code exists, either from useTicket or from an
     * earlier successful QR command.
     */
    private fun handlePdfCommand(apduCommand: ByteArray): ByteArray {
        return barCode?.let { barCode ->
            apduCommandProcessor.processPdfCommand(
                barCode = barCode,
                apduCommand = apduCommand
            ).let { apduCommandProcessorResult ->
                handleApduCommandProcessorResult(result = apduCommandProcessorResult)
            }
        } ?: processError(
            nfcTicketFlowError = NfcTicketFlowError.EmptyBarCode,
            errorMessage = EMPTY_BAR_CODE_MESSAGE
        )
    }

    /**
     * Needs the activation ticket body. Without it, the error is published and the processor's
     * error bytes are returned.
     */
    private fun handleQrCommand(apduCommand: ByteArray): ByteArray {
        return ticketBody?.let { ticketBody ->
            apduCommandProcessor.processQrCommand(
                ticketBody = ticketBody,
                apduCommand = apduCommand
            ).let { apduCommandProcessorResult ->
                handleApduCommandProcessorResult(result = apduCommandProcessorResult)
            }
        } ?: processError(
            nfcTicketFlowError = NfcTicketFlowError.EmptyTicketBody,
            errorMessage = EMPTY_TICKET_BODY_MESSAGE
        )
    }

    /**
     * @param result - результат обработки qr-команды. См [ApduCommandProcessorResult.Qr]
     */
    private fun handleQrCommandResult(result: ApduCommandProcessorResult.Qr): ByteArray =
        when (result) {
            // The processor found no QR in the ticket body, so it is reported as QrAbsent.
            ApduCommandProcessorResult.Qr.AbsentError -> processError(
                nfcTicketFlowError = NfcTicketFlowError.QrAbsent,
                errorMessage = QR_ABSENT_MESSAGE
            )

            is ApduCommandProcessorResult.Qr.Success -> {
                // Stores the bar code taken from the QR reply so that later PDF and VERIFY
                // commands in the same activation can use it.
                barCode = String(
                    bytes = result.barCode.byteArray,
                    charset = Charset.forName(CHARSET_ISO_8859_1)
                )
                Timber.d("handleQrCommandResult - Success with barCode - $barCode")
                result.byteResult.byteArray
            }
        }

    /**
     * SELECT is answered only when a device id has been saved.
     */
    private fun handleSelectCommand(apduCommand: ByteArray): ByteArray {
        return deviceId?.let { deviceId ->
            apduCommandProcessor.processSelectCommand(
                deviceId = deviceId,
                apduCommand = apduCommand
            ).let { apduCommandProcessorResult ->
                handleApduCommandProcessorResult(result = apduCommandProcessorResult)
            }
        } ?: processError(
            nfcTicketFlowError = NfcTicketFlowError.EmptyDeviceId,
            errorMessage = EMPTY_DEVICE_ID_MESSAGE
        )
    }

    private fun handleVerifyCommand(apduCommand: ByteArray): ByteArray? =
        when {
            // A command of 3 bytes or fewer is rejected before the processor sees it. For example,
            // a 3-byte array gives ShorCommand, while a 4-byte array goes on to the bar-code
            // check.
            apduCommand.size <= 3 -> processError(
                nfcTicketFlowError = NfcTicketFlowError.ShorCommand,
                errorMessage = SHORT_COMMAND_MESSAGE
            )

            // Verify is refused until a bar code is known, even though processVerifyCommand itself
            // takes only the command bytes.
            barCode == null -> processError(
                nfcTicketFlowError = NfcTicketFlowError.EmptyBarCode,
                errorMessage = EMPTY_BAR_CODE_MESSAGE
            )

            else -> handleApduCommandProcessorResult(
                result = apduCommandProcessor.processVerifyCommand(apduCommand = apduCommand)
            )
        }

    /**
     * Publishes a VerifyCommand error but still returns the processor's own reply bytes to the
     * terminal, not the generic error bytes.
     */
    private fun handleVerifyCommandError(error: ApduCommandProcessorResult.Verify.CommandError): ByteArray {
        passResult(
            result = if (isActivation) {
                NfcTicketFlowResult.Activation.Error(flowError = NfcTicketFlowError.VerifyCommand)
            } else {
                NfcTicketFlowResult.Using.Error(flowError = NfcTicketFlowError.VerifyCommand)
            }
        )
        return error.byteResult.byteArray
    }

    /**
     * @param result - результат обработки verify. См [ApduCommandProcessorResult.Verify]
     */
    private fun handleVerifyCommandResult(result: ApduCommandProcessorResult.Verify): ByteArray =
        when (result) {
            is ApduCommandProcessorResult.Verify.CommandError -> handleVerifyCommandError(error = result)
            is ApduCommandProcessorResult.Verify.Success -> handleVerifyCommandSuccess(success = result)
        }

    /**
     * In activation the subscriber receives the stored bar code, or an empty string if it is null.
     * A use flow gets only a bare success marker.
     */
    private fun handleVerifyCommandSuccess(success: ApduCommandProcessorResult.Verify.Success): ByteArray {
        passResult(
            result = if (isActivation) {
                NfcTicketFlowResult.Activation.Success(barCode = barCode.orEmpty())
            } else {
                NfcTicketFlowResult.Using.Success
            }
        )
        return success.byteResult.byteArray
    }

    /**
     * Every outcome goes through here, so subscribers of either flow see each emission. The cast
     * in activateTicket and useTicket expects it to match the flow type.
     */
    private fun passResult(result: NfcTicketFlowResult) {
        Timber.d("passResult - $result")
        responseSubject.onNext(result)
    }

    /**
     * Publishes the error for the current flow type, then builds the terminal reply from the
     * message text through the processor.
     */
    private fun processError(nfcTicketFlowError: NfcTicketFlowError, errorMessage: String): ByteArray {
        passResult(
            result = if (isActivation) {
                NfcTicketFlowResult.Activation.Error(flowError = nfcTicketFlowError)
            } else {
                NfcTicketFlowResult.Using.Error(flowError = nfcTicketFlowError)
            }
        )
        return apduCommandProcessor.processError(errorMessage = errorMessage)
    }

    /**
     * Запуск NFC флоу активации билета.
     *
     * @param deviceId - идентификатор устройства
     * @param ticketBody - полный пакет для активации
     */
    fun activateTicket(
        deviceId: String,
        ticketBody: String,
    ): Observable<NfcTicketFlowResult.Activation> {
        // fromCallable runs only on subscription. The flag and data are therefore set first, and
        // andThen subscribes to the subject afterwards, so the subscriber sees results only from
        // then on.
        return Completable.fromCallable {
            Timber.d("activateTicket")
            isActivation = true
            saveFlowData(
                deviceId = deviceId,
                ticketBody = ticketBody
            )
        }
            .andThen(responseSubject)
            .cast(NfcTicketFlowResult.Activation::class.java)
            .defaultIfEmpty(
                NfcTicketFlowResult.Activation.Error(
                    flowError = NfcTicketFlowError.VerifyCommand
                )
            )
    }

    /**
     * Очищает ранее сохранённые данные NFC флоу
     */
    fun clearFlowState() {
        Timber.d("clearFlowState - clearing all NFC flow data")
        clearState()
    }

    /**
     * @return byteArray для ответа терминалу
     */
    fun processApduCommand(apduCommand: ByteArray): ByteArray? =
        when (apduCommandProcessor.getCommandType(apduCommand = apduCommand)) {
            // Each handled command type returns reply bytes. PDF and SELECT may return null if the
            // processor's byteResult holds a null array, and VERIFY may return null as well.
            // UNKNOWN publishes UnrecognizableCommand.
            ApduCommandType.PDF -> handlePdfCommand(apduCommand = apduCommand)
            ApduCommandType.QR -> handleQrCommand(apduCommand = apduCommand)
            ApduCommandType.SELECT -> handleSelectCommand(apduCommand = apduCommand)
            ApduCommandType.VERIFY -> handleVerifyCommand(apduCommand = apduCommand)
            ApduCommandType.UNKNOWN -> processError(
                nfcTicketFlowError = NfcTicketFlowError.UnrecognizableCommand,
                errorMessage = UNRECOGNIZABLE_COMMAND_MESSAGE
            )
        }

    /**
     * @param deviceId - идентификатор устройства
     * @param barCode - штрих-код/qr-код из pdf
     */
    fun useTicket(deviceId: String, barCode: String): Observable<NfcTicketFlowResult.Using> {
        // Passes no ticket body, so saveFlowData clears any stored activation body for this flow.
        return Completable.fromCallable {
            Timber.d("useTicket")
            isActivation = false
            saveFlowData(
                deviceId = deviceId,
                barCode = barCode
            )
        }
            .andThen(responseSubject)
            .cast(NfcTicketFlowResult.Using::class.java)
            .defaultIfEmpty(
                NfcTicketFlowResult.Using.Error(
                    flowError = NfcTicketFlowError.VerifyCommand
                )
            )
    }

    /**
     * Сохранение данных для NFC флоу
     *
     * @param deviceId - идентификатор устройства
     * @param ticketBody - полный пакет для активации
     * @param barCode - штрих-код/qr-код из pdf
     */
    private fun saveFlowData(deviceId: String, ticketBody: String? = null, barCode: String? = null) {
        Timber.d("saveFlowData with deviceId - $deviceId, ticketBody - $ticketBody, barCode - $barCode")
        // All three fields are overwritten together, so nothing from a previous flow carries over.
        // For example, activation resets barCode to null until a QR reply succeeds.
        this.deviceId = deviceId
        this.ticketBody = ticketBody
        this.barCode = barCode
    }
}
