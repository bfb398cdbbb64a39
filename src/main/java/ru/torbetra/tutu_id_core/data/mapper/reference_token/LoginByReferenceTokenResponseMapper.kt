/*
 * Gives the reference-token login call its ResponseMapper by handing every interface method to a
 * ResponseMapperDelegate. The delegate is built from the login mapper for success bodies, the
 * reference-token error mapper for error bodies, and the injected Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import com.google.gson.Gson
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import javax.inject.Inject

/**
 * The bound method references are taken once at construction, so the delegate works with these
 * injected mapper instances.
 */
internal class LoginByReferenceTokenResponseMapper @Inject constructor(
    private val loginMapper: LoginMapper,
    private val loginByReferenceTokenErrorMapper: LoginByReferenceTokenErrorMapper,
    gson: Gson
) :
    ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError> by ResponseMapperDelegate(
        successMapper = loginMapper::map,
        errorMapper = loginByReferenceTokenErrorMapper::map,
        gson = gson
    )
