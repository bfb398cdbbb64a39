/*
 * Maps the response for completing an email or phone addition into a Login or an
 * EmailPhoneAddCompleteError. The ResponseMapper work is handed to ResponseMapperDelegate, which
 * gets LoginMapper for success bodies and the error mapper for failures.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.Login

/**
 * Kotlin class delegation forwards every ResponseMapper call to the delegate built here. The Gson
 * argument is only passed on and is not kept as a field.
 */
@Singleton
internal class EmailPhoneAddCompleteResponseMapper @Inject constructor(
    private val successMapper: LoginMapper,
    private val errorMapper: EmailPhoneAddCompleteErrorMapper,
    gson: Gson
) : ResponseMapper<LoginResponse, Login, EmailPhoneAddCompleteError> by ResponseMapperDelegate(
    successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)
