/*
 * Models each way a social login can fail as a closed set. NoInternet carries no data. Every other
 * case wraps one field: error details, a throwable, or nullable legal-unavailability data. Because
 * the set is sealed, a `when` over it can be exhaustive.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface SocialLoginError {

    object NoInternet : SocialLoginError

    @JvmInline
    value class Common(
        val errorData: ErrorData
    ) : SocialLoginError

    /**
     * This is the only case whose payload is nullable, so handlers must cope with a missing
     * legal-reason record.
     */
    @JvmInline
    value class Unavailable(
        val errorData: UnavailableForLegalReasonsError?
    ) : SocialLoginError

    /**
     * It wraps an exception instead of ErrorData, for failures outside the listed categories.
     */
    @JvmInline
    value class Unknown(
        val throwable: Throwable
    ) : SocialLoginError

    @JvmInline
    value class Validation(
        val errorData: ErrorData
    ) : SocialLoginError

    @JvmInline
    value class ForeignContact(
        val errorData: ErrorData,
    ) : SocialLoginError

    @JvmInline
    value class AccountDeactivated(
        val errorData: ErrorData
    ) : SocialLoginError

    @JvmInline
    value class AlreadyAuthenticated(
        val errorData: ErrorData
    ) : SocialLoginError

    @JvmInline
    value class LoginMethodNotAvailable(
        val errorData: ErrorData
    ) : SocialLoginError

    @JvmInline
    value class ClientNotFound(
        val errorData: ErrorData
    ) : SocialLoginError

    @JvmInline
    value class NetworkNotSupported(
        val errorData: ErrorData
    ) : SocialLoginError

    @JvmInline
    value class Unauthenticated(
        val errorData: ErrorData
    ) : SocialLoginError

}
