/*
 * Translates the three reset-password flow results (start, confirm and complete) into
 * ResetPasswordAuthResult values, with one public method per step. Each method switches on the
 * sealed Success/Error subtype and copies the success fields. Errors go to a private helper that
 * chooses an error class by error type and passes apiErrorData along unchanged. Start and confirm
 * errors carry ResetPasswordFlowErrorType and are matched exhaustively. Completion errors carry
 * CommonFlowErrorType and fall back to a generic ApiError for anything unlisted. Every method
 * returns the broad ResetPasswordAuthResult, so callers must check the concrete subtype to learn
 * which step and outcome they got.
 */
package ru.torbetra.tutu_id_core.domain.delegate.mapper

import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionFlow
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationFlow
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartFlow
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowResult

/**
 * Holds no state; each result depends only on the argument passed in.
 */
class ResetPasswordResultMapperImpl: ResetPasswordResultMapper {
    /**
     * The when covers both StartFlow subtypes, so it needs no else. Success keeps email and
     * timeToReRequestCode as received.
     */
    override fun fromStartFlowResult(result: ResetPasswordFlowResult.StartFlow): ResetPasswordAuthResult {
        return when (result) {
            is ResetPasswordFlowResult.StartFlow.Success -> {
                ResetPasswordAuthStartFlow.Success(
                    email = result.email,
                    timeToReRequestCode = result.timeToReRequestCode
                )
            }
            is ResetPasswordFlowResult.StartFlow.Error -> {
                // The error type decides which ResetPasswordAuthStartFlowError the private helper
                // builds.
                handleFlowStartingError(result)
            }
        }
    }

    /**
     * The confirm step's success carries no data, so it maps to the single
     * ResetPasswordAuthConfirmationFlow.Success object rather than a new instance.
     */
    override fun fromConfirmFlowResult(result: ResetPasswordFlowResult.ConfirmFlow): ResetPasswordAuthResult {
        return when (result) {
            is ResetPasswordFlowResult.ConfirmFlow.Success -> {
                ResetPasswordAuthConfirmationFlow.Success
            }
            is ResetPasswordFlowResult.ConfirmFlow.Error -> {
                handleFlowConfirmationError(result)
            }
        }
    }

    /**
     * Only accessToken and accountId are carried into ResetPasswordAuthCompletionFlow.Success,
     * unlike the email-code completion, which also copies email and names.
     */
    override fun fromCompleteFlowResult(result: ResetPasswordFlowResult.CompleteFlow): ResetPasswordAuthResult {
        return when (result) {
            is ResetPasswordFlowResult.CompleteFlow.Success -> {
                ResetPasswordAuthCompletionFlow.Success(
                    accessToken = result.accessToken, accountId = result.accountId
                )
            }
            is ResetPasswordFlowResult.CompleteFlow.Error -> {
                handleFlowCompetingError(result)
            }
        }
    }

    /**
     * Exhaustive over ResetPasswordFlowErrorType with no else, so a new constant must get a branch
     * here before the code compiles; the same holds for handleFlowConfirmationError.
     */
    private fun handleFlowStartingError(error: ResetPasswordFlowResult.StartFlow.Error): ResetPasswordAuthResult {
        return when (error.errorType) {
            // At the start step, CODE_NOT_FOUND and CODE_INCORRECT join API_ERROR and
            // UNAUTHENTICATED as a plain ApiError. The confirm helper gives each code error its
            // own class instead.
            ResetPasswordFlowErrorType.API_ERROR,
            ResetPasswordFlowErrorType.CODE_NOT_FOUND,
            ResetPasswordFlowErrorType.CODE_INCORRECT,
            ResetPasswordFlowErrorType.UNAUTHENTICATED -> {
                ResetPasswordAuthStartFlowError.ApiError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.VALIDATION_ERROR -> {
                ResetPasswordAuthStartFlowError.ValidationError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.ACCOUNT_EXISTS -> {
                ResetPasswordAuthStartFlowError.AccountExistError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.ALREADY_AUTHENTICATED -> {
                ResetPasswordAuthStartFlowError.AlreadyAuthenticated(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.SESSION_NOT_FOUND -> {
                ResetPasswordAuthStartFlowError.SessionNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.SESSION_EXPIRED -> {
                ResetPasswordAuthStartFlowError.SessionExpiredError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.SESSION_NOT_VALID -> {
                ResetPasswordAuthStartFlowError.SessionNotValidError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.ATTEMPTS_LIMIT_REACHED -> {
                ResetPasswordAuthStartFlowError.AttemptsLimitReached(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.CODE_EXISTS -> {
                ResetPasswordAuthStartFlowError.CodeExistError(
                    apiError = error.apiErrorData
                )
            }
        }
    }

    /**
     * Maps confirm-step errors one to one onto ResetPasswordAuthConfirmationFlowError. The
     * exception is API_ERROR and UNAUTHENTICATED, which share ApiError. Every branch passes
     * apiErrorData through.
     */
    private fun handleFlowConfirmationError(error: ResetPasswordFlowResult.ConfirmFlow.Error): ResetPasswordAuthResult {
        return when (error.errorType) {
            ResetPasswordFlowErrorType.API_ERROR,
            ResetPasswordFlowErrorType.UNAUTHENTICATED -> {
                ResetPasswordAuthConfirmationFlowError.ApiError(
                    apiError = error.apiErrorData
                )
            }
            // Here the code errors keep distinct classes; for example, CODE_INCORRECT becomes
            // CodeIncorrectError, so the caller can tell CODE_INCORRECT apart from CODE_NOT_FOUND.
            ResetPasswordFlowErrorType.CODE_NOT_FOUND -> {
                ResetPasswordAuthConfirmationFlowError.CodeNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.CODE_INCORRECT -> {
                ResetPasswordAuthConfirmationFlowError.CodeIncorrectError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.VALIDATION_ERROR -> {
                ResetPasswordAuthConfirmationFlowError.ValidationError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.ACCOUNT_EXISTS -> {
                ResetPasswordAuthConfirmationFlowError.AccountExistError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.ALREADY_AUTHENTICATED -> {
                ResetPasswordAuthConfirmationFlowError.AlreadyAuthenticated(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.SESSION_NOT_FOUND -> {
                ResetPasswordAuthConfirmationFlowError.SessionNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.SESSION_EXPIRED -> {
                ResetPasswordAuthConfirmationFlowError.SessionExpiredError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.SESSION_NOT_VALID -> {
                ResetPasswordAuthConfirmationFlowError.SessionNotValidError(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.ATTEMPTS_LIMIT_REACHED -> {
                ResetPasswordAuthConfirmationFlowError.AttemptsLimitReached(
                    apiError = error.apiErrorData
                )
            }
            ResetPasswordFlowErrorType.CODE_EXISTS -> {
                ResetPasswordAuthConfirmationFlowError.CodeExistError(
                    apiError = error.apiErrorData
                )
            }
        }
    }

    /**
     * Matches CommonFlowErrorType with an else, so unlisted types, including any added later,
     * compile and become ApiError. Unlike the email-code completion mapper, ATTEMPTS_LIMIT_REACHED
     * has no branch here and so also ends up as ApiError.
     */
    private fun handleFlowCompetingError(error: ResetPasswordFlowResult.CompleteFlow.Error): ResetPasswordAuthResult {
        return when (error.errorType) {
            CommonFlowErrorType.VALIDATION_ERROR -> {
                ResetPasswordAuthCompletionFlowError.ValidationError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SESSION_NOT_VALID -> {
                ResetPasswordAuthCompletionFlowError.SessionNotValidError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SESSION_EXPIRED -> {
                ResetPasswordAuthCompletionFlowError.SessionExpiredError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SESSION_NOT_FOUND -> {
                ResetPasswordAuthCompletionFlowError.SessionNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.CLIENT_NOT_FOUND -> {
                ResetPasswordAuthCompletionFlowError.ClientNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.CODE_INCORRECT -> {
                ResetPasswordAuthCompletionFlowError.CodeIncorrectError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.CODE_NOT_FOUND -> {
                ResetPasswordAuthCompletionFlowError.CodeNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SAVE_AGREEMENT_ERROR -> ResetPasswordAuthCompletionFlowError.SaveAgreementError(
                apiError = error.apiErrorData
            )
            else -> {
                // Catch-all for the remaining CommonFlowErrorType values; the received
                // apiErrorData still travels with the result.
                ResetPasswordAuthCompletionFlowError.ApiError(
                    apiError = error.apiErrorData
                )
            }
        }
    }

}
