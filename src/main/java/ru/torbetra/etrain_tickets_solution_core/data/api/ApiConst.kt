/*
 * Holds the string keys for the ticket-order HTTP service: relative endpoint paths for the
 * Retrofit interface, a header name, query parameter names, and the JSON field names that Gson
 * maps onto request and response classes. Paths contain {hash}, where Retrofit substitutes the
 * @Path(HASH) argument, so the placeholder text and HASH must stay identical. Many request and
 * response keys hold the same text, so renaming only one side would split a field the server
 * treats as one.
 */
package ru.torbetra.etrain_tickets_solution_core.data.api

/**
 * GET_ORDERS_LIST and BOOK_ORDER share the path "orders"; only the HTTP verb on each interface
 * method (GET versus POST) tells listing apart from booking.
 */
const val GET_ORDERS_LIST = "orders"

const val GET_ORDER = "orders/{hash}"

const val BOOK_ORDER = "orders"

const val PAY_ORDER = "orders/{hash}/pay"

/**
 * As with PAY_ORDER, the {hash} segment is replaced with the order hash, so hash "abc" gives
 * orders/abc/activate.
 */
const val ACTIVATE = "orders/{hash}/activate"

const val REQUEST_OFFER_PACK_HASH = "offerPackHash"

const val REQUEST_USER_CONTACTS = "userContacts"

const val REQUEST_EMAIL = "email"

const val REQUEST_PHONE = "phone"

const val REQUEST_PASSENGER = "passenger"

const val REQUEST_FIRST_NAME = "firstName"

const val REQUEST_MIDDLE_NAME = "middleName"

const val REQUEST_LAST_NAME = "lastName"

const val REQUEST_DOCUMENT_TYPE = "documentType"

const val REQUEST_DOCUMENT_NUMBER = "documentNumber"

const val REQUEST_SUCCESS = "success"

const val REQUEST_QR_BODY = "qrBody"

const val REQUEST_BAR_CODE = "barCode"

const val BODY = "body"

const val REQUEST_TYPE = "type"

/**
 * Header name, not a JSON key; payOrder sends its themeTemplate argument under it.
 */
const val THEME_TEMPLATE_HEADER = "tutu-theme-template"

const val RESPONSE_CODE = "code"

const val RESPONSE_BAR_CODE = "barCode"

const val RESPONSE_QR_BODY = "qrBody"

const val RESPONSE_ARRIVAL_NAME = "arrivalName"

const val RESPONSE_DEPARTURE_NAME = "departureName"

const val RESPONSE_USER_CONTACTS = "userContacts"

const val RESPONSE_EMAIL = "email"

const val RESPONSE_PHONE = "phone"

const val RESPONSE_PASSENGER = "passenger"

const val RESPONSE_FIRST_NAME = "firstName"

const val RESPONSE_MIDDLE_NAME = "middleName"

const val RESPONSE_LAST_NAME = "lastName"

const val RESPONSE_DATE = "date"

const val RESPONSE_TYPE = "type"

const val RESPONSE_DOCUMENT_TYPE = "documentType"

const val RESPONSE_DOCUMENT_NUMBER = "documentNumber"

const val RESPONSE_TICKET_ACTIVATE_TYPE = "ticketActivateType"

const val ACTIVATION_DATE_TIME = "activationDatetime"

const val ACTIVATION_DATA = "activationData"

const val ERROR = "error"

const val DETAILS = "details"

const val CODE = "code"

const val MESSAGE = "message"

const val TICKET = "ticket"

const val RESPONSE_DEPARTURE = "departure"

const val RESPONSE_ARRIVAL = "arrival"

const val STATUS = "status"

const val PAYMENT_URL = "paymentUrl"

const val CARD_RESPONSE = "cardResponse"

const val NFC = "nfc"

const val RESPONSE_PDF417 = "pdf417"

const val OFFER = "offer"

const val ID = "id"

const val NAME = "name"

const val NUMBER = "number"

const val VALID_TILL = "validTill"

const val CANCEL_URL = "cancelUrl"

const val DATE_TIME = "datetime"

const val PRICE = "price"

const val PLAN = "plan"

const val INN = "inn"

const val PROVIDER = "provider"

const val TICKET_BODY  = "ticketBody"

const val WICKET_TYPE = "wicketType"

const val TARIFF_ID = "tariffId"

/**
 * Query parameter names for getOffers; they hold the same text as RESPONSE_DEPARTURE and
 * RESPONSE_ARRIVAL but travel in the URL, not in a body.
 */
const val REQUEST_DEPARTURE = "departure"

const val REQUEST_ARRIVAL = "arrival"

const val REQUEST_DATE_FROM = "dateFrom"

const val REQUEST_DATE_TO = "dateTo"

const val HASH = "hash"

const val GET_PAYMENT_METHODS = "payments"

const val CARD_PARAMS = "cardParams"

const val SUCCESS_URL = "successUrl"

const val FAIL_URL = "failUrl"

const val REQUEST_DATE = "date"

const val TARIFF = "tariff"

const val DEPARTURE_STATION = "departureStation"

const val ARRIVAL_STATION = "arrivalStation"

const val STATION_NAME = "name"

const val STATION_INFO = "stationInfo"

const val DEFAULT_ERROR_MESSAGE = "internal error"

const val DEFAULT_ERROR_CODE = "internal"

const val DEFAULT_ERROR_DETAILS = "internal error"

const val OFFERS = "offers"
