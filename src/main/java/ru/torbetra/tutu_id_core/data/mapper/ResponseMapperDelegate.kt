/*
 * Maps a Retrofit Response to an Either. The body, the parsed error body and the HTTP code are
 * read first. A 204 is then settled by emptySuccess, and otherwise a present body wins over a
 * parsed error. Anything else goes to errorMapper with a null error and the code.
 */
package ru.torbetra.tutu_id_core.data.mapper

import com.google.gson.Gson

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

class ResponseMapperDelegate<R : Any, Success : Any, Error : Any> @Inject constructor(
    private val successMapper: (R) -> Success,
    private val emptySuccess: Success? = null,
    private val errorMapper: (ResponseApiError?, Int) -> Error,
    private val gson: Gson
) : ResponseMapper<R, Success, Error> {

    @Suppress("MagicNumber")
    private companion object {
        const val SUCCESS_CODE_WITHOUT_RESPONSE = 204
    }

    private fun convertApiResponse(
        response: Response<R>
    ): ResponseData<R> {
        return ResponseData(
            response = response.body(),
            error = response.errorBody()?.let(::toResponseWithError),
            code = response.code()
        )
    }

    /**
     * errorBody().string() consumes the body, so it is read only once, here. Content that is
     * unparsable or not JSON yields null instead of throwing an exception.
     */
    private fun toResponseWithError(responseBody: ResponseBody): ResponseApiError? {
        return try {
            gson.fromJson(
                responseBody.string(),
                ResponseApiError::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun map(response: Response<R>): Either<Success, Error> {

        val data = convertApiResponse(response)

        // The 204 check runs first. Without emptySuccess, a 204 becomes errorMapper(null, 204),
        // even though the status means success.
        if (data.code == SUCCESS_CODE_WITHOUT_RESPONSE) {
            if (emptySuccess != null) return Either.Left(emptySuccess)
            else return Either.Right(errorMapper(null, data.code))
        }
        return when {
            data.response != null -> Either.Left(successMapper(data.response!!))
            // Example: a 400 response with a null body and a parsed error gives
            // Right(errorMapper(error, 400)). If parsing failed, the else branch passes null
            // instead.
            data.error != null -> Either.Right(errorMapper(data.error!!, data.code))
            else -> Either.Right(errorMapper(null, data.code))
        }
    }

    private data class ResponseData<R : Any> (
        val response: R? = null,
        val error: ResponseApiError? = null,
        val code: Int
    )
}
