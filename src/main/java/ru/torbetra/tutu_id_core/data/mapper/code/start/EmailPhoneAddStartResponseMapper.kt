/*
 * Maps the Retrofit response of the start call for adding an email or phone into an Either of
 * ContactCodeStartSuccess or EmailPhoneAddStartError. It reuses the contact-code success mapper,
 * and its error mapper is EmailPhoneAddGetCodeErrorMapper from the get_code package. A
 * ResponseMapperDelegate built at construction does the mapping.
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
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError

@Singleton
internal class EmailPhoneAddStartResponseMapper @Inject constructor(
    private val successMapper: ContactCodeStartSuccessMapper,
    private val errorMapper: EmailPhoneAddGetCodeErrorMapper,
    gson: Gson
) : ResponseMapper<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError> {

    /**
     * errorMapper::map has to return EmailPhoneAddStartError to match the delegate's third type
     * argument.
     */
    private val delegate = ResponseMapperDelegate<ContactCodeSessionStartResponse, ContactCodeStartSuccess, EmailPhoneAddStartError>(
        errorMapper = errorMapper::map,
        gson = gson,
        successMapper = successMapper::map,
    )

    override fun map(response: Response<ContactCodeSessionStartResponse>): Either<ContactCodeStartSuccess, EmailPhoneAddStartError> {
        return delegate.map(response)
    }
}
