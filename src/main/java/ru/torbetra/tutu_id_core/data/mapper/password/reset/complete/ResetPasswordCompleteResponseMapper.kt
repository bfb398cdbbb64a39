/*
 * Converts a Retrofit response from the reset-password-complete call into an Either of Login or
 * ResetPasswordCompleteFlowError through a shared delegate. A successful body is a LoginResponse
 * that LoginMapper turns into Login, so finishing a reset yields a login result as the password
 * login flow does.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError

internal class ResetPasswordCompleteResponseMapper @Inject constructor(
    private val loginMapper: LoginMapper,
    private val resetPasswordCompleteErrorMapper: ResetPasswordCompleteErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError> {

    /**
     * Bound references to the injected mappers; the delegate is created once per instance and
     * reused for every call to map.
     */
    private val delegate = UnavailableResponseMapperDelegate<LoginResponse, Login, ResetPasswordCompleteFlowError>(
        loginMapper::map,
        resetPasswordCompleteErrorMapper::map,
        resetPasswordCompleteErrorMapper::mapUnavailableError,
        gson,
    )

    override fun map(response: Response<LoginResponse>): Either<Login, ResetPasswordCompleteFlowError> =
        delegate.map(response)
}
