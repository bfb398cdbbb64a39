/*
 * Lists the error kinds that ErrorIdUserWayParam reports as error_id.
 */
package ru.torbetra.transport_selection.analytics.userway.params

enum class ErrorId {
    NO_INTERNET,
    DECODING_ERROR,
    SOMETHING_WENT_WRONG
}
