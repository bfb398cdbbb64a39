/*
 * Adapts the Retrofit response of the contact-code session start call into an Either of
 * ContactCodeStartSuccess or ContactCodeStartFlowError. A ResponseMapperDelegate, built once per
 * instance from the success mapper, the error mapper and Gson, does the work, and map only
 * forwards to it.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess

@Singleton
internal class ContactCodeStartResponseMapper @Inject constructor(
    private val successMapper: ContactCodeStartSuccessMapper,
    private val errorMapper: ContactCodeStartFlowErrorMapper,
    gson: Gson
) : ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError> {

    /**
     * The bound map references fix, for the delegate's whole lifetime, which mapper handles
     * success bodies and which handles errors.
     */
    private val delegate = ResponseMapperDelegate<ContactCodeSessionStartResponse, ContactCodeStartSuccess, ContactCodeStartFlowError>(
        errorMapper = errorMapper::map,
        gson = gson,
        successMapper = successMapper::map,
    )

    override fun map(response: Response<ContactCodeSessionStartResponse>): Either<ContactCodeStartSuccess, ContactCodeStartFlowError> {
        return delegate.map(response)
    }
}
