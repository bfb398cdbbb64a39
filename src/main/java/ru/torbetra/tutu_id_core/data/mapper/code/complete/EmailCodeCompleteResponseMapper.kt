/*
 * Maps the email-code completion response by delegating the whole ResponseMapper interface to
 * ResponseMapperDelegate. The delegate is given LoginMapper.map to turn a LoginResponse into a
 * Login, EmailCodeCompleteErrorMapper.map to build an EmailCodeCompleteFlowError, and Gson. The
 * class adds no logic of its own.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.Login

class EmailCodeCompleteResponseMapper @Inject constructor(
    private val loginMapper: LoginMapper,
    private val emailCodeCompleteErrorMapper: EmailCodeCompleteErrorMapper,
    gson: Gson,
) : ResponseMapper<LoginResponse, Login, EmailCodeCompleteFlowError> by ResponseMapperDelegate<LoginResponse, Login, EmailCodeCompleteFlowError>(
    loginMapper::map,
    emailCodeCompleteErrorMapper::map,
    gson
)
