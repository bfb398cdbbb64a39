/*
 * Translates email-code login flow results into EmailCodeAuthResult values, with one public method
 * per step. Each method branches on the sealed Success/Error subtype. On success it copies fields
 * across; on error it hands off to a private helper that picks an error class from the error type
 * and passes apiErrorData through unchanged. The request-code step matches EmailCodeFlowErrorType
 * exhaustively. The completion step matches CommonFlowErrorType and sends any unlisted type to a
 * generic ApiError. The class keeps no fields, so one instance can serve any number of calls.
 */
package ru.torbetra.tutu_id_core.domain.delegate.mapper

import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletion
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthRequestCode
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthRequestCodeError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowResult

class EmailLoginResultMapperImpl : EmailLoginResultMapper {

    /**
     * The when covers both StartFlow subtypes and so needs no else; a new subtype would stop
     * compilation until it is handled here. Success keeps email and timeToReRequestCode exactly as
     * received.
     */
    override fun fromRequestCodeResult(result: EmailCodeFlowResult.StartFlow): EmailCodeAuthResult {
        return when (result) {
            is EmailCodeFlowResult.StartFlow.Success -> {
                EmailCodeAuthRequestCode.Success(
                    email = result.email,
                    timeToReRequestCode = result.timeToReRequestCode
                )
            }
            is EmailCodeFlowResult.StartFlow.Error -> {
                handleFlowStartingError(result)
            }
        }
    }

    /**
     * Works like fromRequestCodeResult, but for the completion step: on success the access token,
     * account id, email, first name and last name are copied field for field into
     * EmailCodeAuthCompletion.Success.
     */
    override fun fromCompleteCodeResult(result: EmailCodeFlowResult.CompleteFlow): EmailCodeAuthResult {
        return when (result) {
            is EmailCodeFlowResult.CompleteFlow.Success -> {
                EmailCodeAuthCompletion.Success(
                    accessToken = result.accessToken,
                    accountId = result.accountId,
                    email = result.email,
                    firstName = result.firstName,
                    lastName = result.lastName
                )
            }
            is EmailCodeFlowResult.CompleteFlow.Error -> {
                handleCodeGettingError(result)
            }
        }
    }

    /**
     * Exhaustive over EmailCodeFlowErrorType with no else, so a new constant in that enum stops
     * compilation until it gets a branch here. Each branch builds an EmailCodeAuthRequestCodeError
     * subtype holding the same apiErrorData.
     */
    private fun handleFlowStartingError(error: EmailCodeFlowResult.StartFlow.Error): EmailCodeAuthResult {
        return when (error.errorType) {
            // API_ERROR and UNAUTHENTICATED share one branch, so the result type alone does not
            // show which of the two occurred; both yield ApiError.
            EmailCodeFlowErrorType.API_ERROR,
            EmailCodeFlowErrorType.UNAUTHENTICATED -> {
                EmailCodeAuthRequestCodeError.ApiError(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.VALIDATION_ERROR -> {
                EmailCodeAuthRequestCodeError.ValidationError(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.ACCOUNT_EXISTS -> {
                EmailCodeAuthRequestCodeError.AccountExistError(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.ALREADY_AUTHENTICATED -> {
                EmailCodeAuthRequestCodeError.AlreadyAuthenticated(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.SESSION_NOT_FOUND -> {
                EmailCodeAuthRequestCodeError.SessionNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.SESSION_EXPIRED -> {
                EmailCodeAuthRequestCodeError.SessionExpiredError(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.SESSION_NOT_VALID -> {
                EmailCodeAuthRequestCodeError.SessionNotValidError(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.ATTEMPTS_LIMIT_REACHED -> {
                EmailCodeAuthRequestCodeError.AttemptsLimitReached(
                    apiError = error.apiErrorData
                )
            }
            EmailCodeFlowErrorType.CODE_EXISTS -> {
                EmailCodeAuthRequestCodeError.CodeExistError(
                    apiError = error.apiErrorData
                )
            }
        }
    }

    /**
     * Unlike the request-code helper, this one ends in else. A CommonFlowErrorType without its own
     * branch, including any constant added later, therefore becomes ApiError instead of failing
     * compilation. For example, CODE_INCORRECT gives CodeIncorrectError, while a constant not
     * listed here gives ApiError.
     */
    private fun handleCodeGettingError(error: EmailCodeFlowResult.CompleteFlow.Error): EmailCodeAuthResult {
        return when (error.errorType) {
            CommonFlowErrorType.VALIDATION_ERROR -> {
                EmailCodeAuthCompletionError.ValidationError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SESSION_NOT_VALID -> {
                EmailCodeAuthCompletionError.SessionNotValidError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SESSION_EXPIRED -> {
                EmailCodeAuthCompletionError.SessionExpiredError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SESSION_NOT_FOUND -> {
                EmailCodeAuthCompletionError.SessionNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.CLIENT_NOT_FOUND -> {
                EmailCodeAuthCompletionError.ClientNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.CODE_INCORRECT -> {
                EmailCodeAuthCompletionError.CodeIncorrectError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.CODE_NOT_FOUND -> {
                EmailCodeAuthCompletionError.CodeNotFoundError(
                    apiError = error.apiErrorData
                )
            }
            CommonFlowErrorType.SAVE_AGREEMENT_ERROR -> EmailCodeAuthCompletionError.SaveAgreementError(
                apiError = error.apiErrorData
            )
            CommonFlowErrorType.ATTEMPTS_LIMIT_REACHED -> EmailCodeAuthCompletionError.AttemptsLimitReached(
                apiError = error.apiErrorData
            )
            else -> {
                // Fallback for every CommonFlowErrorType not matched above; the received
                // apiErrorData is still attached, so its detail reaches the caller.
                EmailCodeAuthCompletionError.ApiError(
                    apiError = error.apiErrorData
                )
            }
        }
    }
}
