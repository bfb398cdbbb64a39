/*
 * Converts errors from the three reset-password stages (start, confirmation, completion) into the
 * auth-level error types that callers receive. Each public builder switches on a sealed input
 * error. Unknown keeps its throwable, NoInternet becomes the matching object, and Common goes to a
 * private mapper that picks the target subtype from the error's enum type and passes errorData
 * through unchanged. A second set of overloads takes a TokenAuthResultError instead and adds a
 * DeviceData case. The builder has no fields, so calls need no order and one instance can serve
 * all callers.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

/**
 * Scoped as a singleton by the injection framework; sharing one instance is fine because the class
 * keeps no state between calls.
 */
@Singleton
class ResetPasswordAuthResultErrorBuilder @Inject constructor() {

    /**
     * The when has no else branch, so adding a constant to ResetPasswordStartFlowErrorType stops
     * compilation until a branch is added here. For example, Common with errorType SESSION_EXPIRED
     * becomes ResetPasswordAuthStartError.SessionExpired holding the same errorData object.
     */
    private fun buildFlowStartingErrorByType(error: ResetPasswordStartFlowError.Common): ResetPasswordAuthStartError {
        return when (error.errorType) {
            ResetPasswordStartFlowErrorType.COMMON_ERROR -> {
                ResetPasswordAuthStartError.Common(error.errorData)
            }
            ResetPasswordStartFlowErrorType.VALIDATION_ERROR -> {
                ResetPasswordAuthStartError.Validation(error.errorData)
            }
            ResetPasswordStartFlowErrorType.UNAUTHENTICATED -> {
                ResetPasswordAuthStartError.Unauthenticated(error.errorData)
            }
            ResetPasswordStartFlowErrorType.ACCOUNT_DEACTIVATED -> {
                ResetPasswordAuthStartError.AccountDeactivated(error.errorData)
            }
            ResetPasswordStartFlowErrorType.ALREADY_AUTHENTICATED -> {
                ResetPasswordAuthStartError.AlreadyAuthenticated(error.errorData)
            }
            ResetPasswordStartFlowErrorType.SESSION_NOT_FOUND -> {
                ResetPasswordAuthStartError.SessionNotFound(error.errorData)
            }
            ResetPasswordStartFlowErrorType.SESSION_EXPIRED -> {
                ResetPasswordAuthStartError.SessionExpired(error.errorData)
            }
            ResetPasswordStartFlowErrorType.SESSION_NOT_VALID -> {
                ResetPasswordAuthStartError.SessionNotValid(error.errorData)
            }
            ResetPasswordStartFlowErrorType.ATTEMPTS_LIMIT_REACHED -> {
                ResetPasswordAuthStartError.AttemptsLimitReached(error.errorData)
            }
            ResetPasswordStartFlowErrorType.CODE_EXISTS -> {
                // The enum constant is CODE_EXISTS, but the target class is spelled CodeExist;
                // keep both spellings exactly as they are.
                ResetPasswordAuthStartError.CodeExist(error.errorData)
            }
            ResetPasswordStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> {
                ResetPasswordAuthStartError.LoginMethodNotAvailable(error.errorData)
            }

            // IDENTITY_NOT_FOUND is handled here and in the completion mapper, but the
            // confirmation enum has no such case.
            ResetPasswordStartFlowErrorType.IDENTITY_NOT_FOUND -> {
                ResetPasswordAuthStartError.IdentityNotFound(error.errorData)
            }
        }
    }

    /**
     * Maps the confirmation stage's enum one-to-one, like the start mapper and with the same
     * compile-time exhaustiveness. Only this stage has CODE_INCORRECT and CODE_NOT_FOUND. It has
     * no branches for ACCOUNT_DEACTIVATED, ATTEMPTS_LIMIT_REACHED or CODE_EXISTS.
     */
    private fun buildFlowConfirmationErrorByType(error: ResetPasswordConfirmFlowError.Common): ResetPasswordAuthConfirmationError {
        return when (error.errorType) {
            ResetPasswordConfirmFlowErrorType.COMMON_ERROR -> {
                ResetPasswordAuthConfirmationError.Common(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.VALIDATION_ERROR -> {
                ResetPasswordAuthConfirmationError.Validation(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.UNAUTHENTICATED -> {
                ResetPasswordAuthConfirmationError.Unauthenticated(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.ALREADY_AUTHENTICATED -> {
                ResetPasswordAuthConfirmationError.AlreadyAuthenticated(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> {
                ResetPasswordAuthConfirmationError.LoginMethodNotAvailable(error.errorData)
            }

            // The session cases appear in all three mappers, each time as a class of the stage's
            // own error type.
            ResetPasswordConfirmFlowErrorType.SESSION_NOT_FOUND -> {
                ResetPasswordAuthConfirmationError.SessionNotFound(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.SESSION_EXPIRED -> {
                ResetPasswordAuthConfirmationError.SessionExpired(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.SESSION_NOT_VALID -> {
                ResetPasswordAuthConfirmationError.SessionNotValid(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.CODE_INCORRECT -> {
                ResetPasswordAuthConfirmationError.CodeIncorrect(error.errorData)
            }
            ResetPasswordConfirmFlowErrorType.CODE_NOT_FOUND -> {
                ResetPasswordAuthConfirmationError.CodeNotFound(error.errorData)
            }
        }
    }

    /**
     * The completion mapper adds CLIENT_NOT_FOUND, PASSWORD_NOT_VALID, SESSION_NOT_SOLVED and
     * SAME_PASSWORD, which no other stage has. Its result is always a
     * ResetPasswordAuthCompletionError, never the Unavailable result.
     */
    private fun buildFlowCompetingErrorByType(error: ResetPasswordCompleteFlowError.Common): ResetPasswordAuthCompletionError {
        return when (error.errorType) {
            ResetPasswordCompleteFlowErrorType.COMMON_ERROR -> {
                ResetPasswordAuthCompletionError.Common(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.VALIDATION_ERROR -> {
                ResetPasswordAuthCompletionError.Validation(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED -> {
                ResetPasswordAuthCompletionError.Unauthenticated(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.ALREADY_AUTHENTICATED -> {
                ResetPasswordAuthCompletionError.AlreadyAuthenticated(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> {
                ResetPasswordAuthCompletionError.LoginMethodNotAvailable(error.errorData)
            }

            ResetPasswordCompleteFlowErrorType.CLIENT_NOT_FOUND -> {
                ResetPasswordAuthCompletionError.ClientNotFound(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.IDENTITY_NOT_FOUND -> {
                ResetPasswordAuthCompletionError.IdentityNotFound(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.PASSWORD_NOT_VALID -> {
                ResetPasswordAuthCompletionError.PasswordNotValid(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.SESSION_NOT_VALID -> {
                ResetPasswordAuthCompletionError.SessionNotValid(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.SESSION_EXPIRED -> {
                ResetPasswordAuthCompletionError.SessionExpired(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.SESSION_NOT_FOUND -> {
                ResetPasswordAuthCompletionError.SessionNotFound(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.SESSION_NOT_SOLVED -> {
                ResetPasswordAuthCompletionError.SessionNotSolved(error.errorData)
            }
            ResetPasswordCompleteFlowErrorType.SAME_PASSWORD -> {
                ResetPasswordAuthCompletionError.SamePassword(error.errorData)
            }
        }
    }

    /**
     * This is the entry point for stage-specific start errors. Its when is exhaustive over the
     * sealed ResetPasswordStartFlowError, so a new subclass must be handled here before the code
     * compiles.
     */
    fun buildStartFlowAuthError(error: ResetPasswordStartFlowError) : ResetPasswordAuthStartError {
        return when (error) {
            is ResetPasswordStartFlowError.Unknown -> {
                // Forwarding the throwable keeps the original cause available to whoever reports
                // or logs the error.
                ResetPasswordAuthStartError.Unknown(error.throwable)
            }
            is ResetPasswordStartFlowError.NoInternet -> {
                // NoInternet carries no data, so the shared object is returned instead of a new
                // instance.
                ResetPasswordAuthStartError.NoInternet
            }
            is ResetPasswordStartFlowError.Common -> {
                // Only Common carries an enum type, so only this branch needs the per-type lookup.
                buildFlowStartingErrorByType(error)
            }
        }
    }

    /**
     * This has the same three-way split as the start builder, aimed at the confirmation error
     * hierarchy.
     */
    fun buildConfirmFlowAuthError(error: ResetPasswordConfirmFlowError) : ResetPasswordAuthConfirmationError {
        return when (error) {
            is ResetPasswordConfirmFlowError.Unknown -> {
                ResetPasswordAuthConfirmationError.Unknown(error.throwable)
            }
            is ResetPasswordConfirmFlowError.NoInternet -> {
                ResetPasswordAuthConfirmationError.NoInternet
            }
            is ResetPasswordConfirmFlowError.Common -> {
                buildFlowConfirmationErrorByType(error)
            }
        }
    }

    /**
     * The return type is the wider ResetPasswordAuthCompletionResult because Unavailable becomes a
     * result rather than an error. The other branches compile only because
     * ResetPasswordAuthCompletionError is a subtype of that result type.
     */
    fun buildCompleteFlowAuthError(error: ResetPasswordCompleteFlowError) : ResetPasswordAuthCompletionResult {
        return when (error) {
            is ResetPasswordCompleteFlowError.Unknown -> {
                ResetPasswordAuthCompletionError.Unknown(error.throwable)
            }
            is ResetPasswordCompleteFlowError.NoInternet -> {
                ResetPasswordAuthCompletionError.NoInternet
            }
            is ResetPasswordCompleteFlowError.Common -> {
                buildFlowCompetingErrorByType(error)
            }

            is ResetPasswordCompleteFlowError.Unavailable -> {
                // Unavailable exists only in the completion hierarchy, and its errorData is
                // carried into the result unchanged.
                ResetPasswordAuthCompletionResult.Unavailable(error.errorData)
            }
        }
    }

    // Обработчики общей ошибки авторизации

    fun buildStartFlowAuthError(error: TokenAuthResultError) : ResetPasswordAuthStartError {
        // This overload is chosen at compile time when the argument's static type is
        // TokenAuthResultError. Common maps straight to the Common subtype with no enum lookup, so
        // these errors are never split into Validation, SessionExpired and so on. DeviceData
        // passes deviceErrorData through, and only this token path produces it.
        return when (error) {
            is TokenAuthResultError.NoInternet -> {
                ResetPasswordAuthStartError.NoInternet
            }
            is TokenAuthResultError.Unknown -> {
                ResetPasswordAuthStartError.Unknown(error.throwable)
            }
            is TokenAuthResultError.DeviceData -> {
                ResetPasswordAuthStartError.DeviceData(error.deviceErrorData)
            }
            is TokenAuthResultError.Common -> {
                ResetPasswordAuthStartError.Common(error.errorData)
            }
        }
    }

    /**
     * This mirrors the token start overload for the confirmation stage, with NoInternet, Unknown,
     * DeviceData and Common mapped one-to-one.
     */
    fun buildConfirmFlowAuthError(error: TokenAuthResultError) : ResetPasswordAuthConfirmationError {
        return when (error) {
            is TokenAuthResultError.NoInternet -> {
                ResetPasswordAuthConfirmationError.NoInternet
            }
            is TokenAuthResultError.Unknown -> {
                ResetPasswordAuthConfirmationError.Unknown(error.throwable)
            }
            is TokenAuthResultError.DeviceData -> {
                ResetPasswordAuthConfirmationError.DeviceData(error.deviceErrorData)
            }
            is TokenAuthResultError.Common -> {
                ResetPasswordAuthConfirmationError.Common(error.errorData)
            }
        }
    }

    /**
     * Unlike the completion flow overload, this returns the narrower
     * ResetPasswordAuthCompletionError, because TokenAuthResultError has no Unavailable case to
     * turn into a result.
     */
    fun buildCompleteFlowAuthError(error: TokenAuthResultError) : ResetPasswordAuthCompletionError {
        return when (error) {
            is TokenAuthResultError.NoInternet -> {
                ResetPasswordAuthCompletionError.NoInternet
            }
            is TokenAuthResultError.Unknown -> {
                ResetPasswordAuthCompletionError.Unknown(error.throwable)
            }
            is TokenAuthResultError.DeviceData -> {
                ResetPasswordAuthCompletionError.DeviceData(error.deviceErrorData)
            }
            is TokenAuthResultError.Common -> {
                // Here errorData becomes a generic Common completion error even if it describes a
                // stage-specific problem, because no error type is checked.
                ResetPasswordAuthCompletionError.Common(error.errorData)
            }
        }
    }
}
