/*
 * Converts error values from the token-auth and contact-code flow layers into the error types
 * returned when contact-code authentication starts or completes. Each stage has two overloads: one
 * takes a TokenAuthResultError and one takes that stage's flow error. A flow error of the Common
 * kind is passed on to a private helper that picks the result class from its errorType. The class
 * holds no state. Every mapping is an exhaustive `when` expression with no else branch, so a new
 * subtype or enum constant will not compile until it is mapped here.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

/**
 * The class has no fields, so the one shared instance gives every caller the same output for the
 * same input.
 */
@Singleton
internal class ContactCodeAuthResultErrorBuilder @Inject constructor() {

    /**
     * Maps each of the four token error kinds to the completion error with the same name. The
     * throwable, deviceErrorData or errorData on the input is passed along as the same value, so
     * nothing is lost on the way.
     */
    fun buildCompletionAuthError(error: TokenAuthResultError): ContactCodeAuthCompletionError {
        return when (error) {
            is TokenAuthResultError.NoInternet -> {
                ContactCodeAuthCompletionError.NoInternet
            }

            is TokenAuthResultError.Unknown -> {
                ContactCodeAuthCompletionError.Unknown(error.throwable)
            }

            is TokenAuthResultError.DeviceData -> {
                ContactCodeAuthCompletionError.DeviceData(deviceErrorData = error.deviceErrorData)
            }

            is TokenAuthResultError.Common -> {
                ContactCodeAuthCompletionError.Common(errorData = error.errorData)
            }
        }
    }

    /**
     * The return type is the wider ContactCodeAuthCompleteResult because Unavailable becomes
     * ContactCodeAuthCompleteResult.Unavailable, which is not a completion error. The other
     * branches return ContactCodeAuthCompletionError values, so that type must be a subtype of the
     * result for this to compile. Callers have to handle Unavailable separately from real
     * failures.
     */
    fun buildCompletionAuthError(error: ContactCodeCompleteFlowError): ContactCodeAuthCompleteResult {
        return when (error) {
            is ContactCodeCompleteFlowError.Unknown -> {
                ContactCodeAuthCompletionError.Unknown(error.throwable)
            }

            is ContactCodeCompleteFlowError.NoInternet -> {
                ContactCodeAuthCompletionError.NoInternet
            }

            is ContactCodeCompleteFlowError.Common -> {
                // Common carries an errorType that picks a more specific error, so it is mapped
                // through the type table below rather than one-to-one.
                buildCompletionErrorByType(error = error)
            }
            is ContactCodeCompleteFlowError.Unavailable -> {
                ContactCodeAuthCompleteResult.Unavailable(errorData = error.errorData)
            }
        }
    }

    /**
     * Does the same as the completion-stage token mapping, but builds ContactCodeAuthStartingError
     * values, so the stage that failed stays visible to the caller.
     */
    fun buildStartingAuthError(error: TokenAuthResultError): ContactCodeAuthStartingError {
        return when (error) {
            is TokenAuthResultError.NoInternet -> {
                ContactCodeAuthStartingError.NoInternet
            }

            is TokenAuthResultError.Unknown -> {
                ContactCodeAuthStartingError.Unknown(error.throwable)
            }

            is TokenAuthResultError.DeviceData -> {
                ContactCodeAuthStartingError.DeviceData(deviceErrorData = error.deviceErrorData)
            }

            is TokenAuthResultError.Common -> {
                ContactCodeAuthStartingError.Common(errorData = error.errorData)
            }
        }
    }

    /**
     * The start flow error has no Unavailable case, so this overload returns the narrower starting
     * error type, unlike its completion counterpart.
     */
    fun buildStartingAuthError(error: ContactCodeStartFlowError): ContactCodeAuthStartingError {
        return when (error) {
            is ContactCodeStartFlowError.Unknown -> {
                ContactCodeAuthStartingError.Unknown(error.throwable)
            }

            is ContactCodeStartFlowError.NoInternet -> {
                ContactCodeAuthStartingError.NoInternet
            }

            is ContactCodeStartFlowError.Common -> {
                buildStartingErrorByType(error = error)
            }
        }
    }

    /**
     * Keeps errorData unchanged and only picks the wrapper class. For example, errorType
     * CODE_INCORRECT with errorData d gives CodeIncorrect(d).
     */
    private fun buildCompletionErrorByType(
        error: ContactCodeCompleteFlowError.Common,
    ): ContactCodeAuthCompletionError {
        return when (error.errorType) {
            ContactCodeCompleteFlowErrorType.COMMON_ERROR -> {
                // COMMON_ERROR produces the same Common class that a token Common error produces,
                // so callers cannot tell these two sources apart.
                ContactCodeAuthCompletionError.Common(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.UNAUTHENTICATED -> {
                ContactCodeAuthCompletionError.Unauthenticated(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.VALIDATION_ERROR -> {
                ContactCodeAuthCompletionError.Validation(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.SESSION_NOT_VALID -> {
                ContactCodeAuthCompletionError.SessionNotValid(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.SESSION_EXPIRED -> {
                ContactCodeAuthCompletionError.SessionExpired(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND -> {
                ContactCodeAuthCompletionError.SessionNotFound(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND -> {
                ContactCodeAuthCompletionError.ClientNotFound(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.IDENTITY_NOT_FOUND -> {
                ContactCodeAuthCompletionError.IdentityNotFound(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.CODE_NOT_FOUND -> {
                ContactCodeAuthCompletionError.CodeNotFound(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.CODE_INCORRECT -> {
                ContactCodeAuthCompletionError.CodeIncorrect(error.errorData)
            }

            ContactCodeCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> {
                ContactCodeAuthCompletionError.LoginMethodNotAvailable(error.errorData)
            }
        }
    }

    /**
     * The start stage has its own set of error types. It adds CODE_EXISTS, ACCOUNT_EXISTS,
     * FOREIGN_CONTACT, ATTEMPTS_LIMIT_REACHED and ACCOUNT_DEACTIVATED, and it has no
     * CLIENT_NOT_FOUND, CODE_NOT_FOUND or CODE_INCORRECT.
     */
    private fun buildStartingErrorByType(
        error: ContactCodeStartFlowError.Common,
    ): ContactCodeAuthStartingError {
        return when (error.errorType) {
            ContactCodeStartFlowErrorType.COMMON_ERROR -> {
                ContactCodeAuthStartingError.Common(error.errorData)
            }

            ContactCodeStartFlowErrorType.UNAUTHENTICATED -> {
                ContactCodeAuthStartingError.Unauthenticated(error.errorData)
            }

            ContactCodeStartFlowErrorType.VALIDATION_ERROR -> {
                ContactCodeAuthStartingError.Validation(error.errorData)
            }

            ContactCodeStartFlowErrorType.SESSION_NOT_FOUND -> {
                ContactCodeAuthStartingError.SessionNotFound(error.errorData)
            }

            ContactCodeStartFlowErrorType.SESSION_EXPIRED -> {
                ContactCodeAuthStartingError.SessionExpired(error.errorData)
            }

            ContactCodeStartFlowErrorType.SESSION_NOT_VALID -> {
                ContactCodeAuthStartingError.SessionNotValid(error.errorData)
            }

            // The enum constant is CODE_EXISTS but the result class is spelled CodeExist, and
            // ACCOUNT_EXISTS below maps to AccountExist. Search for those spellings when tracing
            // these errors.
            ContactCodeStartFlowErrorType.CODE_EXISTS -> {
                ContactCodeAuthStartingError.CodeExist(error.errorData)
            }

            ContactCodeStartFlowErrorType.ACCOUNT_EXISTS -> {
                ContactCodeAuthStartingError.AccountExist(error.errorData)
            }

            ContactCodeStartFlowErrorType.FOREIGN_CONTACT -> {
                ContactCodeAuthStartingError.ForeignContact(error.errorData)
            }

            ContactCodeStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> {
                ContactCodeAuthStartingError.LoginMethodNotAvailable(error.errorData)
            }

            ContactCodeStartFlowErrorType.IDENTITY_NOT_FOUND -> {
                ContactCodeAuthStartingError.IdentityNotFound(error.errorData)
            }

            // ATTEMPTS_LIMIT_REACHED exists only at the start stage, so a limit on code requests
            // shows up here and never from the completion mapping.
            ContactCodeStartFlowErrorType.ATTEMPTS_LIMIT_REACHED -> {
                ContactCodeAuthStartingError.AttemptsLimitReached(error.errorData)
            }

            ContactCodeStartFlowErrorType.ACCOUNT_DEACTIVATED -> {
                ContactCodeAuthStartingError.AccountDeactivated(error.errorData)
            }
        }
    }
}
