/*
 * Assembles the contact-code completion response mapper by delegating the
 * UnavailableResponseMapper interface to UnavailableResponseMapperDelegate. The delegate receives
 * three function references: LoginMapper.map for a successful LoginWithAddPhoneFlowResponse,
 * ContactCodeCompleteFlowErrorMapper.map for API errors, and mapUnavailableError for unavailable
 * responses. It also receives Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.Login

/**
 * The delegate is built once from the constructor parameters, so every call goes through these
 * injected mapper instances.
 */
@Singleton
internal class ContactCodeCompleteResponseMapper @Inject constructor(
    private val loginMapper: LoginMapper,
    private val errorMapper: ContactCodeCompleteFlowErrorMapper,
    gson: Gson
) : UnavailableResponseMapper<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError> by
UnavailableResponseMapperDelegate<LoginWithAddPhoneFlowResponse, Login, ContactCodeCompleteFlowError>(
    successMapper = loginMapper::map,
    apiErrorMapper = errorMapper::map,
    unavailableErrorMapper = errorMapper::mapUnavailableError,
    gson = gson
)
