/*
 * Translates the error results of the two security-level upgrade steps, starting and completing,
 * into the auth-level error types that callers receive. Each step has two entry points. One takes
 * the step's own start or complete error, the other takes a TokenAuthResultError, and Kotlin picks
 * the overload by the argument's static type. Step errors marked Common are split further by their
 * enum errorType in a private helper, while token errors pass Common straight through. The class
 * holds no state, so calls may come in any order.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartErrorType

/**
 * Stateless, so the single injected instance can be shared by every caller.
 */
@Singleton
class UpgradeSecurityLevelAuthResultErrorBuilder @Inject constructor() {

    /**
     * Unknown keeps its throwable and NoInternet maps to the matching object. Only Common needs a
     * second step, because its errorType decides which of the finer starting errors is produced.
     */
    fun buildStartingAuthError(error: UpgradeSecurityLevelStartError): UpgradeSecurityLevelAuthStartingError {
        return when (error) {
            is UpgradeSecurityLevelStartError.Unknown -> UpgradeSecurityLevelAuthStartingError.Unknown(error.throwable)
            is UpgradeSecurityLevelStartError.NoInternet -> UpgradeSecurityLevelAuthStartingError.NoInternet
            is UpgradeSecurityLevelStartError.Common -> buildStartingErrorByType(error)
        }
    }

    /**
     * Mirrors the starting mapping for the completion step, with a Common error refined by
     * buildCompletionErrorByType.
     */
    fun buildCompletionAuthError(error: UpgradeSecurityLevelCompleteError): UpgradeSecurityLevelAuthCompletionError {
        return when (error) {
            is UpgradeSecurityLevelCompleteError.Unknown -> UpgradeSecurityLevelAuthCompletionError.Unknown(error.throwable)
            is UpgradeSecurityLevelCompleteError.NoInternet -> UpgradeSecurityLevelAuthCompletionError.NoInternet
            is UpgradeSecurityLevelCompleteError.Common -> buildCompletionErrorByType(error)
        }
    }

    /**
     * Token results carry no errorType, so Common becomes the generic starting Common with
     * errorData unchanged. DeviceData, which the step-error overload has no case for, keeps its
     * deviceErrorData.
     */
    fun buildStartingAuthError(error: TokenAuthResultError): UpgradeSecurityLevelAuthStartingError {
        return when (error) {
            is TokenAuthResultError.Unknown -> UpgradeSecurityLevelAuthStartingError.Unknown(error.throwable)
            is TokenAuthResultError.NoInternet -> UpgradeSecurityLevelAuthStartingError.NoInternet
            is TokenAuthResultError.Common -> UpgradeSecurityLevelAuthStartingError.Common(error.errorData)
            is TokenAuthResultError.DeviceData -> UpgradeSecurityLevelAuthStartingError.DeviceData(error.deviceErrorData)
        }
    }

    /**
     * Same rule as the token overload for starting, but it yields completion errors. For example,
     * a TokenAuthResultError.Common holding some errorData becomes an
     * UpgradeSecurityLevelAuthCompletionError.Common holding that same errorData.
     */
    fun buildCompletionAuthError(error: TokenAuthResultError): UpgradeSecurityLevelAuthCompletionError {
        return when (error) {
            is TokenAuthResultError.Unknown -> UpgradeSecurityLevelAuthCompletionError.Unknown(error.throwable)
            is TokenAuthResultError.NoInternet -> UpgradeSecurityLevelAuthCompletionError.NoInternet
            is TokenAuthResultError.Common -> UpgradeSecurityLevelAuthCompletionError.Common(error.errorData)
            is TokenAuthResultError.DeviceData -> UpgradeSecurityLevelAuthCompletionError.DeviceData(error.deviceErrorData)
        }
    }

    /**
     * Each enum constant maps one-to-one to a starting error subtype that carries the same
     * errorData. The when has no else branch, so a new constant in
     * UpgradeSecurityLevelStartErrorType stops compilation until a branch is added here.
     */
    private fun buildStartingErrorByType(error: UpgradeSecurityLevelStartError.Common): UpgradeSecurityLevelAuthStartingError {
        return when (error.errorType) {
            UpgradeSecurityLevelStartErrorType.COMMON_ERROR -> {
                UpgradeSecurityLevelAuthStartingError.Common(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.UNAUTHENTICATED -> {
                UpgradeSecurityLevelAuthStartingError.Unauthenticated(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.VALIDATION_ERROR -> {
                UpgradeSecurityLevelAuthStartingError.Validation(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.SESSION_NOT_FOUND -> {
                UpgradeSecurityLevelAuthStartingError.SessionNotFound(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.SESSION_NOT_VALID -> {
                UpgradeSecurityLevelAuthStartingError.SessionNotValid(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.SESSION_EXPIRED -> {
                UpgradeSecurityLevelAuthStartingError.SessionExpired(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.CODE_EXISTS -> {
                UpgradeSecurityLevelAuthStartingError.CodeExist(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.IDENTITY_NOT_FOUND -> {
                UpgradeSecurityLevelAuthStartingError.IdentityNotFound(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.ATTEMPTS_LIMIT_REACHED -> {
                UpgradeSecurityLevelAuthStartingError.AttemptsLimitReached(error.errorData)
            }

            UpgradeSecurityLevelStartErrorType.ACCOUNT_DEACTIVATED -> {
                UpgradeSecurityLevelAuthStartingError.AccountDeactivated(error.errorData)
            }
        }
    }

    /**
     * Covers fewer cases than the starting mapping, with no unauthenticated, code-exists,
     * identity, attempts-limit or deactivation outcomes. CODE_NOT_FOUND and CODE_INCORRECT appear
     * only here. As with the starting helper, a new constant in
     * UpgradeSecurityLevelCompleteErrorType needs its own branch before this compiles.
     */
    private fun buildCompletionErrorByType(error: UpgradeSecurityLevelCompleteError.Common): UpgradeSecurityLevelAuthCompletionError {
        return when (error.errorType) {
            UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR -> {
                UpgradeSecurityLevelAuthCompletionError.Common(error.errorData)
            }

            UpgradeSecurityLevelCompleteErrorType.VALIDATION_ERROR -> {
                UpgradeSecurityLevelAuthCompletionError.Validation(error.errorData)
            }

            UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_VALID -> {
                UpgradeSecurityLevelAuthCompletionError.SessionNotValid(error.errorData)
            }

            UpgradeSecurityLevelCompleteErrorType.SESSION_EXPIRED -> {
                UpgradeSecurityLevelAuthCompletionError.SessionExpired(error.errorData)
            }

            UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_FOUND -> {
                UpgradeSecurityLevelAuthCompletionError.SessionNotFound(error.errorData)
            }

            UpgradeSecurityLevelCompleteErrorType.CODE_NOT_FOUND -> {
                UpgradeSecurityLevelAuthCompletionError.CodeNotFound(error.errorData)
            }

            UpgradeSecurityLevelCompleteErrorType.CODE_INCORRECT -> {
                UpgradeSecurityLevelAuthCompletionError.CodeIncorrect(error.errorData)
            }
        }
    }
}
