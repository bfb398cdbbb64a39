/*
 * Lists the ways a login through an already logged-in app can fail. The interface is sealed, so a
 * `when` over it must cover all thirteen cases. Every case except NoInternet and Unknown carries
 * an ErrorData payload.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByLoggedInAppError {
    /**
     * A singleton object with no payload, so callers match it by identity rather than reading data
     * from it.
     */
    object NoInternet : LoginByLoggedInAppError
    data class ClientNotFound(val errorData: ErrorData) : LoginByLoggedInAppError
    data class Common(val errorData: ErrorData) : LoginByLoggedInAppError
    data class Validation(val errorData: ErrorData) : LoginByLoggedInAppError
    data class Unauthenticated(val errorData: ErrorData) : LoginByLoggedInAppError
    data class AccountDeactivated(val errorData: ErrorData) : LoginByLoggedInAppError
    data class AttemptLimitReached(val errorData: ErrorData) : LoginByLoggedInAppError
    data class LoginMethodNotAvailable(val errorData: ErrorData) : LoginByLoggedInAppError
    data class AlreadyAuthenticated(val errorData: ErrorData) : LoginByLoggedInAppError
    data class TokenForDelegateNotFound(val errorData: ErrorData) : LoginByLoggedInAppError
    data class TokenForDelegateInvalid(val errorData: ErrorData) : LoginByLoggedInAppError
    data class UnknownTokenForDelegateType(val errorData: ErrorData) : LoginByLoggedInAppError
    /**
     * The only case that holds a Throwable instead of ErrorData.
     */
    data class Unknown(val throwable: Throwable) : LoginByLoggedInAppError
}
