/*
 * Turns Retrofit responses from the email-code registration and login endpoints into
 * EmailCodeDataFlowResult values. Each public method takes the body on success, or otherwise the
 * error body parsed into the same response type, pairs it with the HTTP status in ResponseData and
 * passes it to a private handler. A handler prefers the success field and otherwise uses the
 * embedded error, whose string code is translated into an EmailCodeFlowErrorType. Anything left
 * unresolved, meaning no body at all or neither field set, falls back to the inherited
 * convertOtherApiError and is tagged API_ERROR.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.io.IOException
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.code.login.GetLoginCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.login.StartLoginByCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.registration.GetRegistrationCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.registration.StartRegistrationByCodeResponse
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.domain.model.EmailCodeDataFlowResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowErrorType

/**
 * Shares the error-body parsing and ApiErrorData conversion of AbsFlowMapper, which needs the
 * RetryTimeMapper passed in here.
 */
internal class EmailCodeFlowMapperImpl(
    retryTimeMapper: RetryTimeMapper,
) : AbsFlowMapper(retryTimeMapper), EmailCodeFlowMapper {

    /**
     * Declared to throw IOException, so callers must handle it. Example: a 400 whose error body
     * carries an error with code "account_exists" yields Start.Error(convertApiError(error, 400),
     * ACCOUNT_EXISTS). A missing error body leaves the response null.
     */
    @Throws(IOException::class)
    override fun responseToStartRegistrationByCode(apiResponse: Response<StartRegistrationByCodeResponse>): EmailCodeDataFlowResult.Start {
        // Error bodies are parsed into the same response type
        val data = ResponseData(
            if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.let { toResponseWithError(it, StartRegistrationByCodeResponse::class.java) }
            },
            apiResponse.code()
        )
        // The elvis catches two cases: a null response, and a null result from the handler when
        // neither sessionId nor error is set. For example, a 200 whose body has neither field
        // still becomes Start.Error with API_ERROR rather than a null.
        return data.response
            ?.let { handleStartRegistrationByCodeResponse(it, data.code) }
            ?: convertOtherApiError(data.code).toStartByCodeError()
    }

    /**
     * Same pattern as the registration start, but success is signalled by timeToReRequestCode
     * instead of a session id.
     */
    @Throws(IOException::class)
    override fun responseToGetRegistrationCode(apiResponse: Response<GetRegistrationCodeResponse>): EmailCodeDataFlowResult.GetCode {
        val data = ResponseData(
            if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.let { toResponseWithError(it, GetRegistrationCodeResponse::class.java) }
            },
            apiResponse.code()
        )
        return data.response
            ?.let { handleGetRegistrationCodeResponse(it, data.code) }
            ?: convertOtherApiError(data.code).toGetCodeError()
    }

    /**
     * Identical to the registration variant apart from the response type, so changes to one
     * usually belong in all four public methods.
     */
    @Throws(IOException::class)
    override fun responseToStartLoginByCode(apiResponse: Response<StartLoginByCodeResponse>): EmailCodeDataFlowResult.Start {
        val data = ResponseData(
            if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.let { toResponseWithError(it, StartLoginByCodeResponse::class.java) }
            },
            apiResponse.code()
        )
        return data.response
            ?.let { handleStartLoginByCodeResponse(it, data.code) }
            ?: convertOtherApiError(data.code).toStartByCodeError()
    }

    /**
     * On success it yields GetCode.Success carrying timeToReRequestCode. Otherwise it yields
     * GetCode.Error, or the generic API_ERROR fallback.
     */
    @Throws(IOException::class)
    override fun responseToGetLoginCode(apiResponse: Response<GetLoginCodeResponse>): EmailCodeDataFlowResult.GetCode {
        val data = ResponseData(
            if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.let { toResponseWithError(it, GetLoginCodeResponse::class.java) }
            },
            apiResponse.code()
        )
        return data.response
            ?.let { handleGetLoginCodeResponse(it, data.code) }
            ?: convertOtherApiError(data.code).toGetCodeError()
    }

    /**
     * sessionId wins even when an error is also present. When both are null the handler returns
     * null, which the caller replaces with the generic error.
     */
    private fun handleStartRegistrationByCodeResponse(response: StartRegistrationByCodeResponse, code: Int)
        = response.sessionId?.let {
            EmailCodeDataFlowResult.Start.Success(it)
        } ?: response.error?.let {
            EmailCodeDataFlowResult.Start.Error(
                convertApiError(it, code),
                convertErrorCodeToType(it.code)
            )
        }

    /**
     * timeToReRequestCode is checked before error, so a response carrying both counts as success.
     */
    private fun handleGetRegistrationCodeResponse(response: GetRegistrationCodeResponse, code: Int)
        = response.timeToReRequestCode?.let {
            EmailCodeDataFlowResult.GetCode.Success(it)
        } ?: response.error?.let {
            EmailCodeDataFlowResult.GetCode.Error(
                convertApiError(it, code),
                convertErrorCodeToType(it.code)
            )
        }

    private fun handleStartLoginByCodeResponse(response: StartLoginByCodeResponse, code: Int)
        = response.sessionId?.let {
            EmailCodeDataFlowResult.Start.Success(it)
        } ?: response.error?.let {
            EmailCodeDataFlowResult.Start.Error(
                convertApiError(it, code),
                convertErrorCodeToType(it.code)
            )
        }

    private fun handleGetLoginCodeResponse(response: GetLoginCodeResponse, code: Int)
        = response.timeToReRequestCode?.let {
            EmailCodeDataFlowResult.GetCode.Success(it)
        } ?: response.error?.let {
            EmailCodeDataFlowResult.GetCode.Error(
                convertApiError(it, code),
                convertErrorCodeToType(it.code)
            )
        }

    /**
     * The fallback has no server error code to inspect, so its type is always API_ERROR.
     */
    private fun ApiErrorData.toStartByCodeError()
        = EmailCodeDataFlowResult.Start.Error(
            this, EmailCodeFlowErrorType.API_ERROR
        )

    private fun ApiErrorData.toGetCodeError()
        = EmailCodeDataFlowResult.GetCode.Error(
            this, EmailCodeFlowErrorType.API_ERROR
        )

    /**
     * Matches the server's code exactly and is case-sensitive. For example, "session_expired"
     * gives SESSION_EXPIRED, while any unlisted code falls to API_ERROR.
     */
    private fun convertErrorCodeToType(code: String)
        = when (code) {
            CODE_EXISTS_ERROR_CODE       -> EmailCodeFlowErrorType.CODE_EXISTS
            ACCOUNT_EXISTS_CODE          -> EmailCodeFlowErrorType.ACCOUNT_EXISTS
            VALIDATION_ERROR_CODE        -> EmailCodeFlowErrorType.VALIDATION_ERROR
            SESSION_EXPIRED_CODE         -> EmailCodeFlowErrorType.SESSION_EXPIRED
            ATTEMPTS_LIMIT_REACHED       -> EmailCodeFlowErrorType.ATTEMPTS_LIMIT_REACHED
            ALREADY_AUTHENTICATED_CODE   -> EmailCodeFlowErrorType.ALREADY_AUTHENTICATED
            SESSION_NOT_FOUND_CODE       -> EmailCodeFlowErrorType.SESSION_NOT_FOUND
            SESSION_NOT_VALID_CODE       -> EmailCodeFlowErrorType.SESSION_NOT_VALID
            UNAUTHENTICATED              -> EmailCodeFlowErrorType.UNAUTHENTICATED
            else                         -> EmailCodeFlowErrorType.API_ERROR
        }

    /**
     * Values compared against ResponseError.code. Adding a new server code needs both a constant
     * here and a branch in convertErrorCodeToType.
     */
    private companion object {

        const val CODE_EXISTS_ERROR_CODE = "code_exists"
        const val ACCOUNT_EXISTS_CODE = "account_exists"
        const val VALIDATION_ERROR_CODE = "validation_error"
        const val SESSION_EXPIRED_CODE = "session_expired"
        const val ATTEMPTS_LIMIT_REACHED = "attempts_limit_reached"
        const val ALREADY_AUTHENTICATED_CODE = "already_authenticated"
        const val SESSION_NOT_FOUND_CODE = "session_not_found"
        const val SESSION_NOT_VALID_CODE = "session_not_valid"
        const val UNAUTHENTICATED = "unauthenticated"
    }
}
