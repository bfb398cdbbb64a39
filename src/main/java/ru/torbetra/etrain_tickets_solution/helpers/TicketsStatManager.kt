package ru.torbetra.etrain_tickets_solution.helpers

import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow

/**
 * Analytics contract for the ticket screens. Every method returns Unit, so callers get no result
 * or failure back from sending an event.
 */
interface TicketsStatManager {

    /**
     * Sends an event by name only, with no route, ticket or screen data attached.
     */
    fun sendSimpleEvent(eventName: String)

    /** Проявление банера */
    fun customBannerShown(screen: String, bannerId: String)

    /** Клик по баннеру */
    fun customBannerClicked(screen: String, bannerId: String)

    /** Закрытие банера */
    fun customBannerClosed(screen: String, bannerId: String)

    /** Ошибка оплаты билета */
    fun paymentFail(departureStationCode: Int, arrivalStationCode: Int, date: String, paymentType: String)

    /** Успешная оплата билета */
    fun paymentSuccess(departureStationCode: Int, arrivalStationCode: Int, date: String, paymentType: String, ticketId: String)

    /**
     * результат сканирования qr кода, а именно - кусочек qr, идентификатор билета, отметка об успешности операции, код билета, полученный при активации
     */
    fun scanValidationSuccess(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String,
        scanQrCode: String,
        resultBarCode: String
    )

    /**
     * Failed QR scan. Unlike the success event, it sends no resultBarCode, and the activation flag
     * is passed as a String.
     */
    fun scanValidationError(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        isActivation: String,
        ticketBody: String,
        scanQrCode: String
    )

    /**
     * The camera could not start for scanning. Only the route, date and ticket id are sent,
     * without the ticket body.
     */
    fun scanCameraInitializationError(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String)

    /**
     * Показано окно сканера QR кода
     */
    fun scanScreenShown(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String)

    /**
     * The NFC flow was closed. The nfcFlow argument says which flow it was, the same as in the
     * error and success events below.
     */
    fun nfcFlowClose(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, nfcFlow: NfcFlow
    )

    /**
     * The NFC flow ended with an error. The parameters are the same as for the close and success
     * events.
     */
    fun nfcFlowResultError(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, nfcFlow: NfcFlow
    )

    /**
     * The NFC flow ended successfully. The parameters are the same as for the close and error
     * events.
     */
    fun nfcFlowResultSuccess(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, nfcFlow: NfcFlow
    )

    /** Показан экран активированного билета */
    fun activatedTicketScreenShown(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        isReactivated: Boolean,
        ticketBody: String,
        resultBarCode: String,
        departureStationHasNfcPresented: Boolean,
        arrivalStationHasNfcPresented: Boolean
    )

    /** Экран с QR кодом предложенно использоать через NFC */
    fun activatedTicketScreenNfcEnableErrorShown(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String
    )

    /** Переход в настройки телефона из экрана с QR кодом для включения NFC */
    fun activatedTicketScreenNfcEnableErrorGoToSettingsClick(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String
    )

    /**
     * Клик по кнопке "Использовать" на экране активированного билета
     */
    fun activatedTicketScreenUseTicketClick(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String)

    /**
     * Клик по кнопке "Активировать" на экране активированного билета
     */
    fun activatedTicketScreenReactivateClick(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, isNfcFlow: Boolean
    )

    /**
     * Переворот экрана с QR-кодом
     */
    fun barCodeRotation(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String)

    /**
     * Сохранение активированного билета
     */
    fun saveActivatedTicket(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String,
        purchaseTimeStamp: String,
        activateTimeStamp: String,
        status: String,
        validTill: String
    )


    /**
     * Ticket counts split into activated, not activated and expired, plus the isLocalTickets flag
     * as passed by the caller.
     */
    fun localTicketsCount(activatedCount: Int, notActivatedCount: Int, expiredCount: Int, isLocalTickets: Boolean)

    /**
     * Click on the call center, sent with the same three ticket counts. The messengerType is a
     * free-form String.
     */
    fun callCenterClick(activatedCount: Int, notActivatedCount: Int, expiredCount: Int, messengerType: String)

    /** Экран уведомления в списке билетов о том, что предложенно использовать через NFC */
    fun ticketsListScreenNfcEnableErrorShown(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String)

    /** Переход в настройки телефона из экрана уведомления в списке билетов о том, что предложенно использовать через NFC */
    fun ticketsListScreenNfcEnableErrorGoToSettingsClick(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String
    )

    /** Клик по кнопке "Активировать" в списке билетов */
    fun ticketsListScreenActivateClick(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, isNfcFlow: Boolean
    )

    /** Экран об успешной активации. Клик по кнопке активации */
    fun successScreenActivateClick(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, isNfcFlow: Boolean
    )

    /** Успешная активация */
    fun successScreenShown(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String)

    /** Экран об успешной активации. Показано уведомление о том, что предложенно использовать через NFC */
    fun successScreenNfcEnableErrorShown(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String)

    /** Экран об успешной активации. Переход в настройки телефона из экрана уведомления о том, что предложенно использовать через NFC */
    fun successScreenNfcEnableErrorGoToSettingsClick(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String
    )

    /**
     * The NFC flow was shown for this ticket. The nfcFlow argument says which flow.
     */
    fun sendNfcFlowShownEvent(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, nfcFlow: NfcFlow)

    /**
     * The NFC flow was started again for this ticket. The nfcFlow argument says which flow.
     */
    fun sendNfcFlowRestartedEvent(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String, ticketBody: String, nfcFlow: NfcFlow)
}
