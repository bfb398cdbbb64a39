/*
 * Turns ticket, payment, banner, scanning and NFC screen events into analytics calls. Each
 * override builds a fixed event name and a map of string parameters from its arguments, then
 * passes both to the injected Solution.Analytics in a single send call. sendSimpleEvent is the one
 * exception: it passes only a caller-chosen name. Int, Boolean and NfcFlow arguments are converted
 * with toString, and String arguments pass through unchanged, so every map value is a string. The
 * class keeps no state besides the sender, so its methods can be called in any order and as often
 * as needed, and each call produces exactly one send.
 */
package ru.torbetra.etrain_tickets_solution.helpers

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow

/**
 * The sender is the only dependency and is held for the object's lifetime. This class adds no
 * buffering, filtering or deduplication, so calling a method twice sends the same event twice.
 */
class TicketsStatManagerImpl(private val analyticSender: Solution.Analytics) : TicketsStatManager {

    /**
     * Emits the go-to-settings click for the NFC enable error on the activated ticket screen. It
     * carries the same five ticket fields as activatedTicketScreenNfcEnableErrorShown and differs
     * from it only in the event string.
     */
    override fun activatedTicketScreenNfcEnableErrorGoToSettingsClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        // This five-key ticket map (departure_station, arrival_station, ticket_date, order_number,
        // ticket_body) is repeated in many methods below. Renaming a key here changes only this
        // event, so keep the sibling methods aligned by hand. Station codes become decimal
        // strings, for example 123 becomes "123".
        analyticSender.send(
            "activated_ticket_screen_nfc_enable_error_go_to_settings_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * The event string has no "shown" suffix, unlike the method name, so trace this event by the
     * literal rather than the method name.
     */
    override fun activatedTicketScreenNfcEnableErrorShown(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "activated_ticket_screen_nfc_enable_error",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * Takes the same ticket fields as the NFC error methods above, plus isNfcFlow.
     */
    override fun activatedTicketScreenReactivateClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String,
        isNfcFlow: Boolean
    ) {
        // Boolean.toString yields "true" or "false", so an NFC reactivation sends
        // is_nfc_flow="true" alongside the ticket keys.
        analyticSender.send(
            "activated_ticket_screen_reactivate_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "is_nfc_flow" to isNfcFlow.toString()
            )
        )
    }

    /**
     * The reported event is "activated_ticket_screen_open". ticketBody and resultBarCode are both
     * Strings passed by position, so swapping them at a call site still compiles and files each
     * value under the other's key.
     */
    override fun activatedTicketScreenShown(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String,
        isReactivated: Boolean, ticketBody: String,
        resultBarCode: String,
        departureStationHasNfcPresented: Boolean, arrivalStationHasNfcPresented: Boolean
    ) {
        // The two station NFC flags are reported as separate keys. For example, arguments (true,
        // false) give departure_station_has_nfc_presented="true" and
        // arrival_station_has_nfc_presented="false".
        analyticSender.send(
            "activated_ticket_screen_open", mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "is_reactivated" to isReactivated.toString(),
                "ticket_body" to ticketBody,
                "ticket_result_barcode" to resultBarCode,
                "departure_station_has_nfc_presented" to departureStationHasNfcPresented.toString(),
                "arrival_station_has_nfc_presented" to arrivalStationHasNfcPresented.toString(),
            )
        )
    }

    /**
     * Reports the use click as "activated_ticket_screen_use_click" with the five-key ticket map
     * and no NFC flag.
     */
    override fun activatedTicketScreenUseTicketClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "activated_ticket_screen_use_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * Sends only four keys and omits ticket_body, unlike most ticket events. The event name is
     * "activated_barcode_rotation", not the method name.
     */
    override fun barCodeRotation(departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String) {
        analyticSender.send(
            "activated_barcode_rotation",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId
            )
        )
    }

    /**
     * Reports ticket counts rather than a single ticket. For example, 2 activated, 0 not activated
     * and 5 expired are sent as "2", "0" and "5". messengerType is forwarded as given.
     */
    override fun callCenterClick(
        activatedCount: Int,
        notActivatedCount: Int,
        expiredCount: Int,
        messengerType: String
    ) {
        // Uses the same three count keys as localTicketsCount, so both events can be compared on
        // identical parameter names.
        analyticSender.send(
            "call_center_click",
            mapOf(
                "activated_tickets_count" to activatedCount.toString(),
                "not_activated_tickets_count" to notActivatedCount.toString(),
                "expired_tickets_count" to expiredCount.toString(),
                "messenger_type" to messengerType
            )
        )
    }

    /**
     * This method and customBannerClosed and customBannerShown send the same two keys and differ
     * only in the event string. screen and bannerId are forwarded unchanged, including empty
     * strings.
     */
    override fun customBannerClicked(screen: String, bannerId: String) {
        analyticSender.send(
            "custom_banner_clicked",
            mapOf(
                "custom_banner_screen" to screen,
                "custom_banner_id" to bannerId
            )
        )
    }

    /**
     * Same two-key banner map, sent under "custom_banner_closed".
     */
    override fun customBannerClosed(screen: String, bannerId: String) {
        analyticSender.send(
            "custom_banner_closed",
            mapOf(
                "custom_banner_screen" to screen,
                "custom_banner_id" to bannerId
            )
        )
    }

    /**
     * Same two-key banner map, sent under "custom_banner_shown".
     */
    override fun customBannerShown(screen: String, bannerId: String) {
        analyticSender.send(
            "custom_banner_shown",
            mapOf(
                "custom_banner_screen" to screen,
                "custom_banner_id" to bannerId
            )
        )
    }

    /**
     * Sends under the event name "tickets_count", not the method name. is_local_tickets is "true"
     * or "false", so a single event name covers both sources of the counts.
     */
    override fun localTicketsCount(
        activatedCount: Int,
        notActivatedCount: Int,
        expiredCount: Int,
        isLocalTickets: Boolean
    ) {
        analyticSender.send(
            "tickets_count",
            mapOf(
                "activated_tickets_count" to activatedCount.toString(),
                "not_activated_tickets_count" to notActivatedCount.toString(),
                "expired_tickets_count" to expiredCount.toString(),
                "is_local_tickets" to isLocalTickets.toString()
            )
        )
    }

    /**
     * This method, nfcFlowResultError, nfcFlowResultSuccess, sendNfcFlowRestartedEvent and
     * sendNfcFlowShownEvent all build the same six-key map. Only the event string differs between
     * them.
     */
    override fun nfcFlowClose(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String,
        ticketBody: String,
        nfcFlow: NfcFlow
    ) {
        // nfc_flow_type is whatever NfcFlow.toString() returns, so any change to that output
        // changes the reported value for all five NFC flow events.
        analyticSender.send(
            "nfc_flow_close",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "nfc_flow_type" to nfcFlow.toString()
            )
        )
    }

    /**
     * Same six-key NFC map as nfcFlowClose, sent as "nfc_flow_result_error".
     */
    override fun nfcFlowResultError(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String,
        ticketBody: String,
        nfcFlow: NfcFlow
    ) {
        analyticSender.send(
            "nfc_flow_result_error",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "nfc_flow_type" to nfcFlow.toString()
            )
        )
    }

    /**
     * Same six-key NFC map, sent as "nfc_flow_result_success"; this is the counterpart of
     * nfcFlowResultError.
     */
    override fun nfcFlowResultSuccess(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String,
        ticketBody: String,
        nfcFlow: NfcFlow
    ) {
        analyticSender.send(
            "nfc_flow_result_success",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "nfc_flow_type" to nfcFlow.toString()
            )
        )
    }

    /**
     * There is no ticketId parameter, so the failure event carries no order_number key.
     * paymentType is reported as "order_payment_type".
     */
    override fun paymentFail(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String
    ) {
        analyticSender.send(
            "payment_fail", mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_payment_type" to paymentType
            )
        )
    }

    /**
     * Here ticketId comes after paymentType, unlike the other methods where it follows date. Both
     * are Strings, so a positional call in the wrong order compiles and files each value under the
     * wrong key.
     */
    override fun paymentSuccess(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String,
        ticketId: String
    ) {
        analyticSender.send(
            "payment_success",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_payment_type" to paymentType,
                "order_number" to ticketId
            )
        )
    }

    /**
     * All timestamps, the status and validTill are forwarded unchanged, with no formatting here.
     * Their format in analytics is therefore whatever the caller supplies.
     */
    override fun saveActivatedTicket(
        departureStationCode: Int, arrivalStationCode: Int, date: String,
        ticketId: String,
        ticketBody: String,
        purchaseTimeStamp: String,
        activateTimeStamp: String,
        status: String,
        validTill: String
    ) {
        // Nine keys: the five-key ticket map plus purchase_time_stamp, activate_time_stamp,
        // ticket_status and ticket_valid_till.
        analyticSender.send(
            "save_activated_ticket",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "purchase_time_stamp" to purchaseTimeStamp,
                "activate_time_stamp" to activateTimeStamp,
                "ticket_status" to status,
                "ticket_valid_till" to validTill
            )
        )
    }

    /**
     * Reports the event "terminal_scan_camera_error" with the same four keys as barCodeRotation
     * and no ticket_body.
     */
    override fun scanCameraInitializationError(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String
    ) {
        analyticSender.send(
            "terminal_scan_camera_error",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId
            )
        )
    }

    /**
     * The event is named "scan_terminal_open" rather than after the method, and it carries the
     * five-key ticket map.
     */
    override fun scanScreenShown(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "scan_terminal_open",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * isActivation is a String, not a Boolean, so it is sent as given rather than through
     * toString. The caller decides its form, and it may not be "true" or "false".
     */
    override fun scanValidationError(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String,
        isActivation: String,
        ticketBody: String,
        scanQrCode: String
    ) {
        // scan_qr carries the scanned code verbatim, next to the ticket body it was checked
        // against.
        analyticSender.send(
            "terminal_scan_error",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "is_activation_error" to isActivation,
                "ticket_body" to ticketBody,
                "scan_qr" to scanQrCode
            )
        )
    }

    /**
     * The success variant adds ticket_result_barcode, the same key that activatedTicketScreenShown
     * uses, and drops is_activation_error.
     */
    override fun scanValidationSuccess(
        departureStationCode: Int, arrivalStationCode: Int, date: String,
        ticketId: String,
        ticketBody: String,
        scanQrCode: String,
        resultBarCode: String
    ) {
        analyticSender.send(
            "terminal_scan_success",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "scan_qr" to scanQrCode,
                "ticket_result_barcode" to resultBarCode
            )
        )
    }

    /**
     * Same six-key NFC map, sent as "nfc_flow_restarted".
     */
    override fun sendNfcFlowRestartedEvent(
        departureStationCode: Int, arrivalStationCode: Int,
        date: String, ticketId: String,
        ticketBody: String,
        nfcFlow: NfcFlow
    ) {
        analyticSender.send(
            "nfc_flow_restarted",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "nfc_flow_type" to nfcFlow.toString()
            )
        )
    }

    /**
     * Same six-key NFC map, sent under the "nfc_flow_screen_open" event name.
     */
    override fun sendNfcFlowShownEvent(
        departureStationCode: Int, arrivalStationCode: Int,
        date: String, ticketId: String,
        ticketBody: String,
        nfcFlow: NfcFlow
    ) {
        analyticSender.send(
            "nfc_flow_screen_open",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "nfc_flow_type" to nfcFlow.toString()
            )
        )
    }

    /**
     * This is the only path with no parameter map. The caller chooses the event name, so nothing
     * here keeps it consistent with the fixed names used elsewhere.
     */
    override fun sendSimpleEvent(eventName: String) {
        analyticSender.send(eventName)
    }

    /**
     * Same shape as activatedTicketScreenReactivateClick, but sent as
     * "success_screen_activate_click".
     */
    override fun successScreenActivateClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String,
        isNfcFlow: Boolean
    ) {
        analyticSender.send(
            "success_screen_activate_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "is_nfc_flow" to isNfcFlow.toString()
            )
        )
    }

    /**
     * The success-screen counterpart of the activated-screen settings click: same five keys,
     * different event string.
     */
    override fun successScreenNfcEnableErrorGoToSettingsClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "success_screen_nfc_enable_error_go_to_settings_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * Sends "success_screen_nfc_enable_error", again without a "shown" suffix, with the five-key
     * ticket map.
     */
    override fun successScreenNfcEnableErrorShown(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "success_screen_nfc_enable_error",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * Sends the five-key ticket map as "success_screen_open"; the trailing comma in the map is
     * valid Kotlin and adds no entry.
     */
    override fun successScreenShown(
        departureStationCode: Int, arrivalStationCode: Int, date: String, ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "success_screen_open", mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
            )
        )
    }

    /**
     * Same six keys as the other activate clicks, with is_nfc_flow as "true" or "false", sent
     * under the tickets-list event name.
     */
    override fun ticketsListScreenActivateClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String,
        isNfcFlow: Boolean
    ) {
        analyticSender.send(
            "tickets_list_screen_activate_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody,
                "is_nfc_flow" to isNfcFlow.toString()
            )
        )
    }

    /**
     * The tickets-list counterpart of the two other go-to-settings click methods, sharing their
     * five keys.
     */
    override fun ticketsListScreenNfcEnableErrorGoToSettingsClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "tickets_list_screen_nfc_enable_error_go_to_settings_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }

    /**
     * The last of three NFC enable error events, one per screen. All three share the five-key
     * ticket map and differ only in the screen prefix of the event string.
     */
    override fun ticketsListScreenNfcEnableErrorShown(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        ticketId: String,
        ticketBody: String
    ) {
        analyticSender.send(
            "tickets_list_screen_nfc_enable_error",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_number" to ticketId,
                "ticket_body" to ticketBody
            )
        )
    }
}
