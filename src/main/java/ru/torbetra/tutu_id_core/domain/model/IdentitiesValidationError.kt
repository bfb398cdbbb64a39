/*
 * Outcomes of a failed identity validation: no internet, an API error with its data, or an
 * unexpected throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

import kotlin.jvm.JvmInline

sealed interface IdentitiesValidationError {

    object NoInternet : IdentitiesValidationError

    @JvmInline
    value class Common(val apiErrorData: ErrorData) : IdentitiesValidationError

    @JvmInline
    value class Unknown(val throwable: Throwable) : IdentitiesValidationError
}
