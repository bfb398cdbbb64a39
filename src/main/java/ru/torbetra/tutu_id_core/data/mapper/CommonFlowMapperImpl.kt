package ru.torbetra.tutu_id_core.data.mapper

import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.LoginAvailableMethodsResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypesResult
import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginAccessToken
import ru.torbetra.tutu_id_core.domain.model.LoginOauthCode

/**
 * Every public method returns a result for any response: when a body is missing or carries no
 * usable error, a generic error is built from the HTTP code alone.
 */
class CommonFlowMapperImpl(retryTimeMapper: RetryTimeMapper) : AbsFlowMapper(retryTimeMapper), CommonFlowMapper {

    /**
     * [responseToLogout] преобразует тело ответа на выход из аккаунта с API в [Logout].
     * @param apiResponse - нужно передать полученный ответ API.
     * @return текущий статус выхода из аккаунта.
     * Либо [Logout.Success] - успешный выход аккаунта, либо [Logout.Error] - ошибка выхода аккаунта
     */
    override fun responseToLogout(apiResponse: Response<LogoutResponse>): Logout {
        // A null from handleLogoutResponse (no body, or a non-200 body without error) falls back
        // to an error built only from the HTTP code.
        val response = convertApiResponse(apiResponse)
        return handleLogoutResponse(
            response = response.response as? LogoutResponse,
            code = response.code
        ) ?: Logout.Error(
            error = convertOtherApiError(response.code)
        )
    }

    /**
     * Only HTTP 200 counts as success; any other code, 2xx included, goes through the error
     * branch.
     */
    private fun handleLogoutResponse(response: LogoutResponse?, code: Int): Logout? = when {
        response == null -> null
        code == 200 -> Logout.Success
        else -> response.error?.let { error ->
            Logout.Error(
                error = convertApiError(error, code = code)
            )
        }
    }

    /**
     * [responseToLogin] преобразует тело ответа на вход в аккаунт с API в [Login].
     *
     * @param apiResponse - нужно передать полученный ответ API.
     *
     * @return текущий статус входа в аккаунт.
     * Либо [Login.Success] - успешный вход в аккаунта,
     * либо [Login.Error] - ошибка входа в аккаунт
     */
    override fun responseToLogin(apiResponse: Response<LoginResponse>): Login {
        // Same fallback as logout, with the type fixed to API_ERROR because no server error code
        // is available.
        val mappedApiResponse = convertApiResponse(apiResponse)
        return handleLoginResponse(
            response = mappedApiResponse.response as? LoginResponse,
            code = mappedApiResponse.code
        ) ?: Login.Error(
            error = convertOtherApiError(mappedApiResponse.code),
            type = CommonFlowErrorType.API_ERROR
        )
    }

    /**
     * Success is decided by the presence of success in the body, not by the HTTP code. A body with
     * neither success nor error yields null, which the caller turns into a generic error.
     */
    private fun handleLoginResponse(response: LoginResponse?, code: Int): Login? = when {
        response == null -> null
        response.success == null -> {
            response.error?.let { error ->
                Login.Error(
                    error = convertApiError(error, code = code),
                    type = convertErrorCodeToType(errorCode = error.code)
                )
            }
        }

        else -> Login.Success(
            accessToken = LoginAccessToken(
                token = response.success.accessToken.token,
                expiresIn = response.success.accessToken.expiresIn,
                domain = response.success.accessToken.domain
            ),
            oauthCode = LoginOauthCode(
                code = response.success.oauthCode.code,
                state = response.success.oauthCode.state
            )
        )
    }

    /**
     * Matching is exact on the server's error string; any unlisted or re-spelled code maps to
     * API_ERROR.
     */
    private fun convertErrorCodeToType(errorCode: String): CommonFlowErrorType = when (errorCode) {
        VALIDATION_ERROR_CODE -> CommonFlowErrorType.VALIDATION_ERROR
        LOGIN_METHOD_NOT_AVAILABLE_CODE -> CommonFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
        LOGIN_OR_PASSWORD_INCORRECT_CODE -> CommonFlowErrorType.LOGIN_OR_PASSWORD_INCORRECT
        CLIENT_NOT_FOUND_CODE -> CommonFlowErrorType.CLIENT_NOT_FOUND
        SAVE_AGREEMENT_ERROR_CODE -> CommonFlowErrorType.SAVE_AGREEMENT_ERROR
        SESSION_NOT_FOUND_CODE -> CommonFlowErrorType.SESSION_NOT_FOUND
        SESSION_NOT_VALID_CODE -> CommonFlowErrorType.SESSION_NOT_VALID
        ALREADY_AUTHENTICATED_CODE -> CommonFlowErrorType.ALREADY_AUTHENTICATED
        SESSION_EXPIRED_CODE -> CommonFlowErrorType.SESSION_EXPIRED
        CODE_NOT_FOUND_ERROR_CODE -> CommonFlowErrorType.CODE_NOT_FOUND
        CODE_INCORRECT_ERROR_CODE -> CommonFlowErrorType.CODE_INCORRECT
        ATTEMPTS_LIMIT_REACHED -> CommonFlowErrorType.ATTEMPTS_LIMIT_REACHED
        UNAUTHENTICATED -> CommonFlowErrorType.UNAUTHENTICATED
        else -> CommonFlowErrorType.API_ERROR
    }

    /**
     * [responseToAuthTypes] преобразует тело ответа на с доступными методами авторизации с API в [AvailableAuthTypesResult].
     *
     * @param apiResponse - нужно передать полученный ответ API.
     *
     * @return текущий статус методов авторизации.
     * Либо [AvailableAuthTypesResult.Success] - успешный,
     * либо [AvailableAuthTypesResult.UnknownApiError] - неизвестная ошибка
     */
    override fun responseToAuthTypes(apiResponse: Response<LoginAvailableMethodsResponse>): AvailableAuthTypesResult {
        // The HTTP code is not checked here: any body that was parsed, from a success or an error
        // response, is read as a method list.
        val mappedApiResponse = convertApiResponse(apiResponse)
        val response = mappedApiResponse.response as? LoginAvailableMethodsResponse
        return when {
            response != null -> {
                val authTypes = convertLoginMethodsToAuthTypes(response.methods)
                AvailableAuthTypesResult.Success(authTypes = authTypes)
            }

            else -> null
        } ?: AvailableAuthTypesResult.UnknownApiError
    }

    /**
     * Values must equal the strings in ResponseError.code exactly; they are only used by
     * convertErrorCodeToType.
     */
    private companion object {
        @Deprecated(message = "See only this error code from API")
        const val UNAUTHENTICATED = "unauthenticated"

        /** Неправильная пара логин и пароль при входе по паролю. */
        @Deprecated(message = "See only this error code from API")
        const val LOGIN_OR_PASSWORD_INCORRECT_CODE = "login_password_incorrect"

        /** Вход через найденный метод заблокирован. */
        @Deprecated(message = "See only this error code from API")
        const val LOGIN_METHOD_NOT_AVAILABLE_CODE = "login_method_not_available"

        /** Клиент не найден. */
        @Deprecated(message = "See only this error code from API")
        const val CLIENT_NOT_FOUND_CODE = "client_not_found"

        /** Ошибка сохранения соглашения. */
        @Deprecated(message = "See only this error code from API")
        const val SAVE_AGREEMENT_ERROR_CODE = "save_agreement_error"

        /** Сессия не найдена. */
        @Deprecated(message = "See only this error code from API")
        const val SESSION_NOT_FOUND_CODE = "session_not_found"

        /** Сессия не валидна. */
        @Deprecated(message = "See only this error code from API")
        const val SESSION_NOT_VALID_CODE = "session_not_valid"

        /** Не пройдена валидация. */
        @Deprecated(message = "See only this error code from API")
        const val VALIDATION_ERROR_CODE = "validation_error"

        /** Вы уже авторизованы */
        @Deprecated(message = "See only this error code from API")
        const val ALREADY_AUTHENTICATED_CODE = "already_authenticated"

        /** Сессия истекла. */
        @Deprecated(message = "See only this error code from API")
        const val SESSION_EXPIRED_CODE = "session_expired"

        /** Код не найден. */
        @Deprecated(message = "See only this error code from API")
        const val CODE_NOT_FOUND_ERROR_CODE = "code_not_found"

        /** Код неверный. */
        @Deprecated(message = "See only this error code from API")
        const val CODE_INCORRECT_ERROR_CODE = "code_incorrect"

        /** Лимит попыток входа исчерпан. */
        @Deprecated(message = "See only this error code from API")
        const val ATTEMPTS_LIMIT_REACHED = "attempts_limit_reached"
    }
}
