/*
 * Maps a Retrofit response to Either: Left holds the mapped success body and Right holds an error.
 * convertApiResponse reads the error body once and parses it both as ResponseApiError and as
 * UnavailableForLegalReasonsResponse. map then picks a result in a fixed order: body, API error,
 * legal-unavailability error, and finally an API error built from the HTTP code alone. The caller
 * supplies all three mapping functions.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable

import com.google.gson.Gson

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse

@Singleton
class UnavailableResponseMapperDelegate<R, Success, Error> @Inject constructor(
    private val successMapper: (R) -> Success,
    private val apiErrorMapper: (ResponseApiError?, Int) -> Error,
    private val unavailableErrorMapper: (UnavailableForLegalReasonsResponse) -> Error,
    private val gson: Gson,
) : UnavailableResponseMapper<R, Success, Error> {

    // The error body is tried against both known error formats.
    @Throws(IOException::class)
    private fun <R> convertApiResponse(response: Response<R>): ResponseData<R> {
        // Read into a string once so both parse attempts share it, since reading the body consumes
        // it.
        val errorBody = response.errorBody()?.string()
        return ResponseData(
            response = response.body(),
            apiError = trySerializeResponseWithError(errorBody, ResponseApiError::class.java),
            unavailableError = trySerializeResponseWithError(errorBody, UnavailableForLegalReasonsResponse::class.java),
            code = response.code()
        )
    }

    /**
     * Any parse failure is swallowed and gives null. A body in the other format, or no body,
     * simply leaves that field empty.
     */
    private fun <E> trySerializeResponseWithError(
        errorBody: String?,
        clazz: Class<E>
    ) = kotlin.runCatching { gson.fromJson(errorBody, clazz) }.getOrNull()

    @Throws(IOException::class)
    override fun map(response: Response<R>): Either<Success, Error> {
        val (body, apiError, unavailableError, code) = convertApiResponse(response)
        return when {
            body != null -> Either.Left(successMapper(body))
            // When both formats parse, the API error is chosen over the legal-unavailability
            // error.
            apiError != null -> Either.Right(apiErrorMapper(apiError, code))
            else -> unavailableError?.let { Either.Right(unavailableErrorMapper(it)) }
                ?: Either.Right(apiErrorMapper(null, code))
        }
    }

    private data class ResponseData<R>(
        val response: R? = null,
        val apiError: ResponseApiError? = null,
        val unavailableError: UnavailableForLegalReasonsResponse? = null,
        val code: Int,
    )
}
