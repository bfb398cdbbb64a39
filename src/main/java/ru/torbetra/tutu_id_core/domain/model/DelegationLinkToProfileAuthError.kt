/*
 * Failure cases of delegated link-to-profile auth; extending the sealed result interface lets a
 * when over it cover Success and these three.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface DelegationLinkToProfileAuthError : DelegationLinkToProfileAuthResult {

    data class Common(val errorData: ErrorData) : DelegationLinkToProfileAuthError

    data object NoInternet : DelegationLinkToProfileAuthError

    data class Unknown(val throwable: Throwable) : DelegationLinkToProfileAuthError
}
