/*
 * JSON key names used by the error response models, plus default error code, message and details
 * text.
 */
package ru.torbetra.etrain_wizard_core.data.api

const val MESSAGE = "message"
const val DETAILS = "details"
const val CODE = "code"
const val ERROR = "error"

const val DEFAULT_ERROR_MESSAGE = "internal error"
const val DEFAULT_ERROR_DETAILS = "internal error"
const val DEFAULT_ERROR_CODE = "internal"
