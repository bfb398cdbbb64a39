/*
 * Closed failure set, exhaustive in a when: no internet, a wrapped ErrorData, or an unexpected
 * Throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface DelegationLinkToProfileError {
    data object NoInternet : DelegationLinkToProfileError

    @JvmInline
    value class Common(val errorData: ErrorData) : DelegationLinkToProfileError

    @JvmInline
    value class Unknown(val throwable: Throwable) : DelegationLinkToProfileError
}
