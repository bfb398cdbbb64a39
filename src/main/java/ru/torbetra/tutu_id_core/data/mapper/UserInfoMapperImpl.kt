/*
 * Converts the Retrofit response of the user info call into a UserInfoResult. The parsed body, or
 * the parsed error body, goes to handleUserInfoResponse. It returns Success when both ids are
 * present, an error from the body's error object otherwise, or null. A null result or a missing
 * body falls back to an ApiError built from the HTTP status alone. Error objects with code
 * "unauthenticated" become UnauthenticatedError, and all other codes become ApiError.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.io.IOException
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.ResponseError
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

internal class UserInfoMapperImpl(
    retryTimeMapper: RetryTimeMapper
) : AbsFlowMapper(retryTimeMapper), UserInfoMapper {

    @Suppress("CyclomaticComplexMethod")
    @Throws(IOException::class)
    override fun responseToUserInfoDto(apiResponse: Response<UserInfoResponse?>): UserInfoResult {
        val (response, code) = ResponseData(
            response = if (apiResponse.isSuccessful) {
                apiResponse.body()
            } else {
                apiResponse.errorBody()?.toResponseWithError<UserInfoResponse>()
            },
            code = apiResponse.code()
        )
        // The handler can still return null when neither ids nor an error are present, and that
        // case also reaches the ApiError fallback.
        return response?.let {
            handleUserInfoResponse(response, code)
        } ?: convertOtherApiError(code).let {
            UserInfoResult.Error.ApiError(apiError = it)
        }
    }

    private fun handleUserInfoResponse(
        response: UserInfoResponse,
        code: Int
    ): UserInfoResult? {
        // The fields are copied into locals so that the null checks below smart-cast them.
        val accountIdValue = response.accountId
        val userIdValue = response.userId
        // Both ids are required; the other fields are optional and default to empty strings, so a
        // body with accountId and userId but no email yields email "". userId is converted with
        // toString.
        val successState = if (accountIdValue != null && userIdValue != null) {
            UserInfoResult.Success(
                accountId = accountIdValue,
                userId = userIdValue.toString(),
                securityLevel = response.securityLevel.orEmpty(),
                email = response.email.orEmpty(),
                firstName = response.firstName.orEmpty(),
                lastName = response.lastName.orEmpty(),
                image = response.image.orEmpty()
            )
        } else {
            null
        }
        return successState ?: response.error?.let { error ->
            mapErrorByCode(error, code)
        }
    }

    private fun mapErrorByCode(error: ResponseError, code: Int): UserInfoResult.Error {
        val errorDataBody = convertApiError(error, code)

        // Picks a constructor reference so that both error kinds are built from the same
        // ApiErrorData returned by convertApiError.
        val errorType: (ApiErrorData) -> UserInfoResult.Error =
            if (error.code == UNAUTHENTICATED) UserInfoResult.Error::UnauthenticatedError
            else UserInfoResult.Error::ApiError
        return errorType(errorDataBody)
    }

    private companion object {
        const val UNAUTHENTICATED = "unauthenticated"
    }
}
