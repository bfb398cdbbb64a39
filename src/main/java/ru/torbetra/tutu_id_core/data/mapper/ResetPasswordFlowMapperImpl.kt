/*
 * Turns Retrofit responses from the three reset-password calls (start, get code, send code) into
 * ResetPasswordFlowDataResult values. Each public method takes the parsed body on success, or
 * otherwise the error body parsed through the inherited toResponseWithError. It keeps the HTTP
 * status beside that value and passes both to a private handler for its step. A handler returns a
 * success when its step's condition holds, an error built from the body's error object when that
 * exists, and null when neither applies. On null the public method falls back to an error built
 * from the status code alone, typed as API_ERROR.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.password.reset.GetCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.StartResetPasswordResponse
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowDataResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordFlowErrorType

internal class ResetPasswordFlowMapperImpl(
    retryTimeMapper: RetryTimeMapper
) : AbsFlowMapper(retryTimeMapper), ResetPasswordFlowMapper {

    /**
     * Declared to throw IOException, so a failure while reading or parsing the error body reaches
     * the caller as an exception rather than as a Start.Error result.
     */
    @Suppress("CyclomaticComplexMethod")
    @Throws(IOException::class)
    override fun responseToStartResetPassword(
        apiResponse: Response<StartResetPasswordResponse>
    ): ResetPasswordFlowDataResult.Start {
        // response is null when a successful call has no body or a failed call has no error body;
        // either way the fallback below is used.
        val (response, code) = ResponseData(
            response = if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.toResponseWithError<StartResetPasswordResponse>()
            },
            code = apiResponse.code()
        )

        // The fallback also covers a parsed body whose sessionId and error are both null, so that
        // case still yields Start.Error with API_ERROR and never null.
        return response?.handleStartResetPasswordResponse(code)
            ?: convertOtherApiError(
                code
            ).let {
                ResetPasswordFlowDataResult.Start.Error(
                    error = it,
                    errorType = ResetPasswordFlowErrorType.API_ERROR
                )
            }
    }

    /**
     * Follows the same steps as the start mapping; only the body type, the handler and the Error
     * subtype differ.
     */
    @Suppress("CyclomaticComplexMethod")
    @Throws(IOException::class)
    override fun responseToGetCodeForResetPassword(
        apiResponse: Response<GetCodeForResetPasswordResponse>
    ): ResetPasswordFlowDataResult.GetCode {
        val (response, code) = ResponseData(
            response = if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.toResponseWithError<GetCodeForResetPasswordResponse>()
            },
            code = apiResponse.code()
        )

        // Falls back to a generic API_ERROR when timeToReRequestCode and error are both absent.
        return response?.handleGetCodeForResetPasswordResponse(code)
            ?: convertOtherApiError(
                code
            ).let {
                ResetPasswordFlowDataResult.GetCode.Error(
                    error = it,
                    errorType = ResetPasswordFlowErrorType.API_ERROR
                )
            }
    }

    /**
     * Follows the same steps as the other two mappings, but its handler decides success from the
     * HTTP status rather than from body fields.
     */
    @Suppress("CyclomaticComplexMethod")
    @Throws(IOException::class)
    override fun responseToSendCodeForResetPassword(
        apiResponse: Response<SendCodeForResetPasswordResponse>
    ): ResetPasswordFlowDataResult.SendCode {
        val (response, code) = ResponseData(
            response = if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.toResponseWithError<SendCodeForResetPasswordResponse>()
            },
            code = apiResponse.code()
        )

        return response?.handleSendCodeForResetPasswordResponse(code)
            ?: convertOtherApiError(
                code
            ).let {
                ResetPasswordFlowDataResult.SendCode.Error(
                    error = it,
                    errorType = ResetPasswordFlowErrorType.API_ERROR
                )
            }
    }

    /**
     * Success is checked before error, so a body that carries both a sessionId and an error object
     * still yields Start.Success.
     */
    private fun StartResetPasswordResponse.handleStartResetPasswordResponse(
        code: Int
    ): ResetPasswordFlowDataResult.Start? {
        val successState = sessionId?.let { sessionIdValue ->
            ResetPasswordFlowDataResult.Start.Success(
                sessionId = sessionIdValue
            )
        }

        // For example, status 401 with error code "session_expired" gives Start.Error with
        // errorType SESSION_EXPIRED; the HTTP status is passed to convertApiError along with the
        // error object.
        return successState ?: error?.let { error ->
            ResetPasswordFlowDataResult.Start.Error(
                error = convertApiError(error, code),
                errorType = error.code.convertErrorCodeToType()
            )
        }
    }

    /**
     * Success depends only on timeToReRequestCode being present, and that value is passed through
     * unchanged; the error object is read only when it is null.
     */
    private fun GetCodeForResetPasswordResponse.handleGetCodeForResetPasswordResponse(
        code: Int
    ): ResetPasswordFlowDataResult.GetCode? {
        val successState = timeToReRequestCode?.let { timeToRetryLeft ->
            ResetPasswordFlowDataResult.GetCode.Success(
                timeToReRequestCode = timeToRetryLeft
            )
        }

        return successState ?: error?.let { error ->
            ResetPasswordFlowDataResult.GetCode.Error(
                error = convertApiError(error, code),
                errorType = error.code.convertErrorCodeToType()
            )
        }
    }

    /**
     * Success is decided by the HTTP status alone: exactly 200 gives Success even if the body also
     * holds an error object.
     */
    private fun SendCodeForResetPasswordResponse.handleSendCodeForResetPasswordResponse(
        code: Int
    ): ResetPasswordFlowDataResult.SendCode? {
        // Any other status, including another 2xx such as 204, goes to the error object, and
        // without one the handler returns null, so the caller reports a generic API_ERROR.
        val successState = if (code == HttpURLConnection.HTTP_OK) {
            ResetPasswordFlowDataResult.SendCode.Success
        } else {
            null
        }

        return successState ?: error?.let { error ->
            ResetPasswordFlowDataResult.SendCode.Error(
                error = convertApiError(error, code),
                errorType = error.code.convertErrorCodeToType()
            )
        }
    }

    /**
     * Matches the error code string exactly and with case sensitivity; any string not listed, or
     * one with different casing such as "Session_Expired", becomes API_ERROR.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun String.convertErrorCodeToType(): ResetPasswordFlowErrorType = when (this) {
        ATTEMPTS_LIMIT_REACHED -> ResetPasswordFlowErrorType.ATTEMPTS_LIMIT_REACHED
        CODE_NOT_FOUND_ERROR_CODE -> ResetPasswordFlowErrorType.CODE_NOT_FOUND
        UNAUTHENTICATED -> ResetPasswordFlowErrorType.UNAUTHENTICATED
        CODE_EXISTS_ERROR_CODE -> ResetPasswordFlowErrorType.CODE_EXISTS
        CODE_INCORRECT_ERROR_CODE -> ResetPasswordFlowErrorType.CODE_INCORRECT
        ALREADY_AUTHENTICATED_CODE -> ResetPasswordFlowErrorType.ALREADY_AUTHENTICATED
        SESSION_EXPIRED_CODE -> ResetPasswordFlowErrorType.SESSION_EXPIRED
        VALIDATION_ERROR_CODE -> ResetPasswordFlowErrorType.VALIDATION_ERROR
        ACCOUNT_EXISTS_CODE -> ResetPasswordFlowErrorType.ACCOUNT_EXISTS
        SESSION_NOT_FOUND_CODE -> ResetPasswordFlowErrorType.SESSION_NOT_FOUND
        SESSION_NOT_VALID_CODE -> ResetPasswordFlowErrorType.SESSION_NOT_VALID
        else -> ResetPasswordFlowErrorType.API_ERROR
    }

    /**
     * Values compared against the code field of the response's error object; each maps to a
     * ResetPasswordFlowErrorType in convertErrorCodeToType.
     */
    private companion object {
        const val ATTEMPTS_LIMIT_REACHED = "attempts_limit_reached"
        const val SESSION_EXPIRED_CODE = "session_expired"
        const val ALREADY_AUTHENTICATED_CODE = "already_authenticated"
        const val CODE_INCORRECT_ERROR_CODE = "code_incorrect"
        const val CODE_EXISTS_ERROR_CODE = "code_exists"
        const val CODE_NOT_FOUND_ERROR_CODE = "code_not_found"
        const val UNAUTHENTICATED = "unauthenticated"
        const val VALIDATION_ERROR_CODE = "validation_error"
        const val ACCOUNT_EXISTS_CODE = "account_exists"
        const val SESSION_NOT_FOUND_CODE = "session_not_found"
        const val SESSION_NOT_VALID_CODE = "session_not_valid"
    }
}
