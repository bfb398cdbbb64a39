/*
 * Converts a Retrofit authorization response into an Either, with success on the left and a domain
 * error on the right. convertApiResponse collects the body, the HTTP code and the error body,
 * which Gson parses into two candidate error shapes. map then takes the first value present and
 * hands it to the success mapper or the error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError

class AuthorizationResponseMapperImpl @Inject constructor(
    private val successMapper: AuthorizationMapper,
    private val errorMapper: AuthorizationErrorMapper,
    private val gson: Gson,
) : AuthorizationResponseMapper {

    override fun map(
        response: Response<AuthorizationResponse>,
    ): Either<Authorization, AuthorizationError> {
        val responseData = convertApiResponse(response)
        return when {
            // Checked in order: a body wins, then the not-authorized shape, then the generic API
            // error. Both error shapes come from the same string, so a parse that fills both goes
            // to the not-authorized branch.
            responseData.response != null -> Either.Left(successMapper.map(responseData.response))
            responseData.notAuthorizeResponse != null -> Either.Right(
                errorMapper.mapNotAuthorize(
                    responseData.notAuthorizeResponse
                )
            )

            responseData.apiError != null -> Either.Right(
                errorMapper.map(responseData.apiError, responseData.code)
            )

            else -> Either.Right(errorMapper.map(null, responseData.code))
        }
    }

    private fun convertApiResponse(
        response: Response<AuthorizationResponse>,
    ): ResponseData {
        // Read once and reused for both parses, because an OkHttp error body can be consumed only
        // once.
        val errorString = response.errorBody()?.string()
        return ResponseData(
            response = response.body(),
            apiError = errorString.toResponseWithError(ResponseApiError::class.java),
            notAuthorizeResponse = errorString.toResponseWithError(NotAuthorizeResponse::class.java),
            code = response.code()
        )
    }

    private fun <E : Any> String?.toResponseWithError(clazz: Class<E>): E? =
        try {
            gson.fromJson(this, clazz)
        } catch (e: Exception) {
            null
        }

    data class ResponseData(
        val response: AuthorizationResponse? = null,
        val apiError: ResponseApiError? = null,
        val notAuthorizeResponse: NotAuthorizeResponse? = null,
        val code: Int,
    )
}
