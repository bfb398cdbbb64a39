/*
 * Declares internal string constants that serve as fixed event and parameter keys. They are
 * grouped for local tickets, terminal scanning, payment, custom banners, ticket fields, the NFC
 * flow, and the ticket list, success and activated ticket screens. Only the values matter at
 * runtime, and every value in the file is distinct, so each key identifies one thing.
 */
package ru.torbetra.etrain_tickets_solution.helpers

/**
 * Values are used as plain strings, so editing one changes the key itself, and anything recorded
 * under the old string no longer matches; a new key must also not reuse an existing value.
 */
internal const val IS_LOCAL_TICKETS = "is_local_tickets"

internal const val SCAN_TERMINAL_OPEN = "scan_terminal_open"

internal const val SCAN_QR = "scan_qr"

internal const val TERMINAL_SCAN_SUCCESS = "terminal_scan_success"

internal const val TERMINAL_SCAN_ERROR = "terminal_scan_error"

internal const val TERMINAL_SCAN_CAMERA_ERROR = "terminal_scan_camera_error"

internal const val PAYMENT_SUCCESS = "payment_success"

internal const val PAYMENT_FAIL = "payment_fail"

internal const val ORDER_PAYMENT_TYPE = "order_payment_type"

/**
 * The name and the value differ here, since ORDER_ID holds order_number, so search by value when
 * tracing where this key is used.
 */
internal const val ORDER_ID = "order_number"

internal const val SAVE_ACTIVATED_TICKET = "save_activated_ticket"

internal const val CUSTOM_BANNER_SHOWN = "custom_banner_shown"

internal const val CUSTOM_BANNER_CLICKED = "custom_banner_clicked"

internal const val CUSTOM_BANNER_SCREEN = "custom_banner_screen"

internal const val CUSTOM_BANNER_CLOSED = "custom_banner_closed"

internal const val CUSTOM_BANNER_ID = "custom_banner_id"


internal const val ACTIVATED_BARCODE_ROTATION = "activated_barcode_rotation"

internal const val DEPARTURE_STATION = "departure_station"

internal const val ARRIVAL_STATION = "arrival_station"

internal const val MESSENGER_TYPE = "messenger_type"

internal const val DEPARTURE_STATION_HAS_NFC_PRESENTED =
    "departure_station_has_nfc_presented"

internal const val ARRIVAL_STATION_HAS_NFC_PRESENTED =
    "arrival_station_has_nfc_presented"

internal const val TICKET_VALID_TILL = "ticket_valid_till"

internal const val TICKET_STATUS = "ticket_status"

internal const val TICKET_DATE = "ticket_date"

internal const val TICKET_RESULT_BARCODE = "ticket_result_barcode"

internal const val TICKET_BODY = "ticket_body"

internal const val CALL_CENTER_CLICK = "call_center_click"

internal const val TICKETS_COUNT = "tickets_count"

internal const val PURCHASE_TIME_STAMP = "purchase_time_stamp"

internal const val ACTIVATE_TIME_STAMP = "activate_time_stamp"


internal const val IS_NFC_FLOW = "is_nfc_flow"

internal const val IS_REACTIVATED = "is_reactivated"

internal const val IS_ACTIVATION_ERROR = "is_activation_error"

internal const val NFC_FLOW_RESULT_SUCCESS = "nfc_flow_result_success"

internal const val NFC_FLOW_RESULT_ERROR = "nfc_flow_result_error"

internal const val NFC_FLOW_CLOSE = "nfc_flow_close"

internal const val NFC_FLOW_SCREEN_OPEN = "nfc_flow_screen_open"

internal const val NFC_FLOW_RESTARTED = "nfc_flow_restarted"

internal const val NFC_FLOW_TYPE = "nfc_flow_type"

// список билетов
internal const val TICKETS_LIST_SCREEN_ACTIVATE_CLICK =
    "tickets_list_screen_activate_click"

/**
 * Screen keys start with the screen name followed by the action, such as
 * success_screen_activate_click, and new keys for these screens should follow the same pattern.
 */
internal const val SUCCESS_SCREEN_OPEN = "success_screen_open"

internal const val SUCCESS_SCREEN_ACTIVATE_CLICK = "success_screen_activate_click"

internal const val SUCCESS_SCREEN_NFC_ENABLE_ERROR =
    "success_screen_nfc_enable_error"

/**
 * Each GO_TO_SETTINGS_CLICK key is its screen's NFC_ENABLE_ERROR value plus the suffix
 * _go_to_settings_click; for example, success_screen_nfc_enable_error becomes
 * success_screen_nfc_enable_error_go_to_settings_click.
 */
internal const val SUCCESS_SCREEN_NFC_ENABLE_ERROR_GO_TO_SETTINGS_CLICK =
    "success_screen_nfc_enable_error_go_to_settings_click"

// список билетов активирован
internal const val ACTIVATED_TICKETS_COUNT = "activated_tickets_count"

// список билетов не активирован
internal const val NOT_ACTIVATED_TICKETS_COUNT = "not_activated_tickets_count"

// список билетов  неактуальных
internal const val EXPIRED_TICKETS_COUNT = "expired_tickets_count"

// билет активирован
internal const val ACTIVATED_TICKET_SCREEN_USE_CLICK =
    "activated_ticket_screen_use_click"

internal const val ACTIVATED_TICKET_SCREEN_REACTIVATE_CLICK =
    "activated_ticket_screen_reactivate_click"

internal const val ACTIVATED_TICKET_SCREEN_NFC_ENABLE_ERROR =
    "activated_ticket_screen_nfc_enable_error"

internal const val ACTIVATED_TICKET_SCREEN_NFC_ENABLE_ERROR_GO_TO_SETTINGS_CLICK =
    "activated_ticket_screen_nfc_enable_error_go_to_settings_click"

// билет активирован промежуточный экран
internal const val ACTIVATED_TICKET_SCREEN_OPEN = "activated_ticket_screen_open"

// список билетов
internal const val TICKETS_LIST_SCREEN_NFC_ENABLE_ERROR =
    "tickets_list_screen_nfc_enable_error"

/**
 * Ticket list keys appear in two places in this file, so check both when adding or renaming one.
 */
internal const val TICKETS_LIST_SCREEN_NFC_ENABLE_ERROR_GO_TO_SETTINGS_CLICK =
    "tickets_list_screen_nfc_enable_error_go_to_settings_click"
