/*
 * Error categories that ErrorIdUserWayParam reports to analytics as lowercase strings.
 */
package ru.torbetra.hotels_selection.analytics

enum class ErrorId {
    NO_INTERNET,
    DECODING_ERROR,
    SOMETHING_WENT_WRONG,
}
