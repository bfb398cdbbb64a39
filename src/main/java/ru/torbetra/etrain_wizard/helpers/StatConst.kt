/*
 * String keys for analytics reporting. Each value is the exact text sent, so changing one changes
 * what gets recorded.
 */
package ru.torbetra.etrain_wizard.helpers

const val IS_LOGGED = "is_logged"
const val TICKET_DATE = "ticket_date"
/**
 * The constant name and its value differ: the key actually sent is order_number.
 */
const val ORDER_ID = "order_number"
const val DEPARTURE_STATION = "departure_station"
const val ARRIVAL_STATION = "arrival_station"
const val TRAIN_TYPE = "train_type"
const val SLIDER_CARD_TYPE = "slider_card_type"
const val SAVE_PASSENGER_CLICK = "save_passenger_click"
const val INSTRUCTION_APPEAR = "instruction_appear"
const val INSTRUCTION_OK_BUTTON_TAP = "instruction_ok_button_tap"
const val PAYMENT_CLICK = "payment_click"
const val ORDER_SLIDER_SWIPE = "order_slider_swipe"
const val PAYMENT_SUCCESS = "payment_success"
const val PAYMENT_FAIL = "payment_fail"
const val PAYMENT_CANCEL = "payment_cancel"
const val ORDER_PAYMENT_TYPE = "order_payment_type"
const val ORDER_DETAILS_AUTH_CLOSE = "order_details_auth_close"
const val ORDER_DETAILS_AUTH_LOGGED_IN = "order_details_auth_logged_in"
