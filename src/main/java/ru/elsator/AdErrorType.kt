package ru.elsator

/**
 * Why an ad was not shown or failed; the stop analytics event sends the lower-case name and the
 * ordinal as its filter code. detail carries the last free-text reason set for the type.
 */
enum class AdErrorType {
    UNKNOWN_REASON,
    NOT_STARTED,
    TIME,
    INTERSECTED,
    MEDIA_ERROR;

    var detail: String? = null

    fun filterCode(): Int = ordinal
}
