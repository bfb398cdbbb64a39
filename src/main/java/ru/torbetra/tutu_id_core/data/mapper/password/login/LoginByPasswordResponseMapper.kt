/*
 * Converts a Retrofit response from password login into an Either of Login or
 * EmailPasswordFlowError by forwarding it to a shared delegate. The delegate is given LoginMapper
 * for the success type, and LoginByPasswordErrorMapper's two functions for its error results.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.Login

@Singleton
internal class LoginByPasswordResponseMapper @Inject constructor(
    private val loginMapper: LoginMapper,
    private val loginByPasswordErrorMapper: LoginByPasswordErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError> {

    /**
     * Built once per instance from bound method references, so the delegate calls back into the
     * injected mappers; Gson is only passed through and is not kept as a field here.
     */
    private val delegate = UnavailableResponseMapperDelegate<LoginWithAddPhoneFlowResponse, Login, EmailPasswordFlowError>(
        loginMapper::map,
        loginByPasswordErrorMapper::map,
        loginByPasswordErrorMapper::mapUnavailableError,
        gson,
    )

    override fun map(response: Response<LoginWithAddPhoneFlowResponse>): Either<Login, EmailPasswordFlowError> =
        delegate.map(response)
}
