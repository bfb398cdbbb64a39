/*
 * Converts error results from the email or phone add flow into the error types for its starting
 * and completion stages. Each stage has two public overloads: one takes that stage's own flow
 * error, the other takes a TokenAuthResultError, and both return the stage's error type. Flow
 * errors of the Common kind go to a private helper, which picks a constructor by the error's enum
 * type and applies it to the carried error data. Unknown and NoInternet pass straight through. The
 * class holds no state, so calls can come in any order.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

@Singleton
internal class EmailPhoneAddAuthResultErrorBuilder @Inject constructor() {

    private fun buildCompletionErrorByType(
        error: EmailPhoneAddCompleteError.Common
    ): EmailPhoneAddAuthCompletionError {
        // The when yields a constructor reference rather than an object, and the trailing
        // (error.errorData) then calls it. Every branch must therefore name a subtype whose
        // constructor accepts the same errorData type. For example, CODE_INCORRECT selects
        // ::CodeIncorrect, which is then called with the error's data. Because the when is an
        // expression over an enum, adding an enum value without a branch stops compilation.
        return when (error.errorType) {
            EmailPhoneAddCompleteErrorType.COMMON_ERROR -> EmailPhoneAddAuthCompletionError::Common
            EmailPhoneAddCompleteErrorType.UNAUTHENTICATED -> EmailPhoneAddAuthCompletionError::Unauthenticated
            EmailPhoneAddCompleteErrorType.CODE_INCORRECT -> EmailPhoneAddAuthCompletionError::CodeIncorrect
            EmailPhoneAddCompleteErrorType.CODE_NOT_FOUND -> EmailPhoneAddAuthCompletionError::CodeNotFound
            EmailPhoneAddCompleteErrorType.IDENTITY_NOT_FOUND -> EmailPhoneAddAuthCompletionError::IdentityNotFound
            EmailPhoneAddCompleteErrorType.CLIENT_NOT_FOUND -> EmailPhoneAddAuthCompletionError::ClientNotFound
            EmailPhoneAddCompleteErrorType.SESSION_NOT_FOUND -> EmailPhoneAddAuthCompletionError::SessionNotFound
            EmailPhoneAddCompleteErrorType.SESSION_EXPIRED -> EmailPhoneAddAuthCompletionError::SessionExpired
            EmailPhoneAddCompleteErrorType.SESSION_NOT_VALID -> EmailPhoneAddAuthCompletionError::SessionNotValid
            EmailPhoneAddCompleteErrorType.VALIDATION_ERROR -> EmailPhoneAddAuthCompletionError::Validation
        }(error.errorData)
    }

    private fun buildStartingErrorByType(
        error: EmailPhoneAddStartError.Common
    ): EmailPhoneAddAuthStartingError {
        // Same constructor-reference pattern for the starting stage, where CODE_EXISTS maps to
        // CodeExist. Every one of the nine enum values needs a branch for the expression to
        // compile.
        return when (error.errorType) {
            EmailPhoneAddStartErrorType.COMMON_ERROR -> EmailPhoneAddAuthStartingError::Common
            EmailPhoneAddStartErrorType.UNAUTHENTICATED -> EmailPhoneAddAuthStartingError::Unauthenticated
            EmailPhoneAddStartErrorType.SESSION_EXPIRED -> EmailPhoneAddAuthStartingError::SessionExpired
            EmailPhoneAddStartErrorType.FOREIGN_CONTACT -> EmailPhoneAddAuthStartingError::ForeignContact
            EmailPhoneAddStartErrorType.SESSION_NOT_FOUND -> EmailPhoneAddAuthStartingError::SessionNotFound
            EmailPhoneAddStartErrorType.VALIDATION_ERROR -> EmailPhoneAddAuthStartingError::Validation
            EmailPhoneAddStartErrorType.ACCOUNT_EXISTS -> EmailPhoneAddAuthStartingError::AccountExists
            EmailPhoneAddStartErrorType.CODE_EXISTS -> EmailPhoneAddAuthStartingError::CodeExist
            EmailPhoneAddStartErrorType.SESSION_NOT_VALID -> EmailPhoneAddAuthStartingError::SessionNotValid
        }(error.errorData)
    }

    fun buildCompletionAuthError(
        error: EmailPhoneAddCompleteError
    ): EmailPhoneAddAuthCompletionError {
        // Only Common errors carry an enum type to resolve. Unknown keeps its throwable, and
        // NoInternet maps to the stage's single NoInternet object.
        return when (error) {
            is EmailPhoneAddCompleteError.Unknown -> {
                EmailPhoneAddAuthCompletionError.Unknown(error.throwable)
            }
            is EmailPhoneAddCompleteError.NoInternet -> {
                EmailPhoneAddAuthCompletionError.NoInternet
            }
            is EmailPhoneAddCompleteError.Common -> {
                buildCompletionErrorByType(error)
            }
        }
    }

    fun buildCompletionAuthError(
        error: TokenAuthResultError
    ): EmailPhoneAddAuthCompletionError {
        // Token errors carry no enum type, so Common passes its data straight to the Common
        // variant. DeviceData keeps its device error data in its own variant instead of being
        // folded into Common.
        return when (error) {
            is TokenAuthResultError.Unknown -> {
                EmailPhoneAddAuthCompletionError.Unknown(error.throwable)
            }
            is TokenAuthResultError.Common -> {
                val errorData = error.errorData
                EmailPhoneAddAuthCompletionError.Common(errorData)
            }
            is TokenAuthResultError.DeviceData -> {
                val deviceErrorData = error.deviceErrorData
                EmailPhoneAddAuthCompletionError.DeviceData(deviceErrorData)
            }
            is TokenAuthResultError.NoInternet -> {
                EmailPhoneAddAuthCompletionError.NoInternet
            }
        }
    }

    fun buildStartingAuthError(
        error: EmailPhoneAddStartError
    ): EmailPhoneAddAuthStartingError {
        // Same shape as the completion overload: only Common needs the type lookup, and the other
        // two cases map one to one.
        return when (error) {
            is EmailPhoneAddStartError.Unknown -> {
                EmailPhoneAddAuthStartingError.Unknown(error.throwable)
            }
            is EmailPhoneAddStartError.NoInternet -> {
                EmailPhoneAddAuthStartingError.NoInternet
            }
            is EmailPhoneAddStartError.Common -> {
                buildStartingErrorByType(error)
            }
        }
    }

    fun buildStartingAuthError(
        error: TokenAuthResultError
    ): EmailPhoneAddAuthStartingError {
        // Mirrors the completion token overload, so a given token failure becomes the same-named
        // variant whichever stage the caller is handling.
        return when(error) {
            is TokenAuthResultError.Unknown -> {
                EmailPhoneAddAuthStartingError.Unknown(error.throwable)
            }
            is TokenAuthResultError.Common -> {
                EmailPhoneAddAuthStartingError.Common(error.errorData)
            }
            is TokenAuthResultError.DeviceData -> {
                EmailPhoneAddAuthStartingError.DeviceData(error.deviceErrorData)
            }
            is TokenAuthResultError.NoInternet -> {
                EmailPhoneAddAuthStartingError.NoInternet
            }
        }
    }
}
