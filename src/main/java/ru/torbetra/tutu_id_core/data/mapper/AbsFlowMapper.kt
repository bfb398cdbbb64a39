/*
 * Converts Retrofit responses into a pair of body and HTTP status, and builds ApiErrorData either
 * from an error body the server sent or from a bare status code. Subclasses call
 * convertApiResponse first and cast its body to the concrete response type. When that body carries
 * an error, they use convertApiError. When no usable body exists, they fall back to
 * convertOtherApiError. The retry mapper is the only state, and it is used only for retry delays.
 */
package ru.torbetra.tutu_id_core.data.mapper

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.ResponseError
import ru.torbetra.tutu_id_core.data.model.ApiErrorCode
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.domain.model.AuthByApp
import ru.torbetra.tutu_id_core.domain.model.AuthBySocial
import ru.torbetra.tutu_id_core.domain.model.AuthType

abstract class AbsFlowMapper(private val retryTimeMapper: RetryTimeMapper) : FlowMapper {
    override fun convertApiError(
        error: ResponseError,
        code: Int
    ): ApiErrorData {
        // The enum code comes from ApiErrorCode.getByCode while httpCode keeps the raw status.
        // retryTimeMinutes stays null when the server sends no retryInSeconds.
        return ApiErrorData(
            code = ApiErrorCode.getByCode(code),
            httpCode = code,
            errorCode = error.code,
            description = error.message,
            retryTimeMinutes = error.retryInSeconds?.let { retryTimeMapper.mapSecondsToMinutes(it) }
        )
    }

    override fun convertOtherApiError(code: Int): ApiErrorData {
        // Only a status equal to ALREADY_AUTHORIZED's code yields that enum, and every other
        // status becomes UNKNOWN. Unlike convertApiError, errorCode is always the fixed string
        // "internal" here.
        val isAlreadyRegistered = code == ApiErrorCode.ALREADY_AUTHORIZED.code

        val errorCode = if (isAlreadyRegistered) ApiErrorCode.ALREADY_AUTHORIZED
        else ApiErrorCode.UNKNOWN

        val description = if (isAlreadyRegistered) "Already registered"
        else "Unknown error"

        return ApiErrorData(
            code = errorCode,
            httpCode = code,
            errorCode = "internal",
            description = description
        )
    }

    /**
     * The status is only stored as httpCode and never influences the enum code, which is always
     * UNKNOWN.
     */
    override fun convertUnknownApiError(code: Int): ApiErrorData {
        return ApiErrorData(
            code = ApiErrorCode.UNKNOWN,
            httpCode = code,
            errorCode = "internal",
            description = "Unknown error"
        )
    }

    /**
     * Unrecognised strings become AuthType.Unknown instead of being dropped, so the output keeps
     * the input's size and order, e.g. ["vk", "x"] gives [AuthBySocial.Vk, AuthType.Unknown].
     */
    override fun convertLoginMethodsToAuthTypes(methods: List<String>): List<AuthType> =
        methods.map { method ->
            when (method) {
                "tutu_reference" -> AuthByApp.Reference
                "tutu_email_code" -> AuthByApp.EmailByCode
                "tutu_email_password" -> AuthByApp.EmailAndPassword
                "fb" -> AuthBySocial.Facebook
                "native_app" -> AuthByApp.Native
                "ok" -> AuthBySocial.Ok
                "vk" -> AuthBySocial.Vk
                "google" -> AuthBySocial.Google
                else -> AuthType.Unknown
            }
        }

    /**
     * T is reified so that T::class.java is available for parsing. On failure the error JSON is
     * parsed into the same type T as a success body, so T must hold the error fields. A missing
     * error body gives a null response, while code is always response.code().
     */
    protected inline fun <reified T> convertApiResponse(response: Response<T>): ResponseData<T> =
        when {
            response.isSuccessful -> ResponseData(response.body(), response.code())
            else -> ResponseData(
                response = response.errorBody()
                    ?.toResponseWithError(T::class.java),
                code = response.code()
            )
        }

    /**
     * string() reads and consumes the whole body, so it works only once per body. Malformed JSON
     * makes Gson throw.
     */
    protected fun <T> ResponseBody.toResponseWithError(clazz: Class<T>): T {
        return Gson().fromJson(this.string(), clazz)
    }
}
