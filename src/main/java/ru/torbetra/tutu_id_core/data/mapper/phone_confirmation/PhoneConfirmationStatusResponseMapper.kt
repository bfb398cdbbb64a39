/*
 * Builds the complete response mapper for the phone-confirmation status call by plugging the
 * success and error mappers into a shared ResponseMapperDelegate. Through Kotlin interface
 * delegation, each ResponseMapper member is forwarded to a delegate made from the two map function
 * references and the injected Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult

internal class PhoneConfirmationStatusResponseMapper @Inject constructor(
    private val successMapper: PhoneConfirmationStatusMapper,
    private val errorMapper: PhoneConfirmationStatusErrorMapper,
    gson: Gson
) : ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError> by PhoneConfirmationStatusResponseMapperDelegate(
    successMapper = successMapper::map,
    errorMapper = errorMapper::map,
    gson = gson
)

/**
 * Pins the delegate's three type arguments to this call's response, success and error types so the
 * delegation clause stays short.
 */
private typealias PhoneConfirmationStatusResponseMapperDelegate = ResponseMapperDelegate<
    PhoneConfirmationStatusResponse,
    PhoneConfirmationStatusAuthResult.Success,
    PhoneConfirmationStatusAuthError
    >
