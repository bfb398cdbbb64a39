/*
 * Fetches the phone confirmation status from an endpoint built on the configured base URL and
 * reduces every outcome to one PhoneConfirmationStatusAuthResult. The raw response goes through
 * the response mapper, while a thrown error goes to the exception mapper. Whichever result comes
 * out is then unwrapped with value(), so callers receive a plain result rather than a wrapper.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.value
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo

@Singleton
internal class PhoneConfirmationStatusRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<
        PhoneConfirmationStatusResponse,
        PhoneConfirmationStatusAuthResult.Success,
        PhoneConfirmationStatusAuthError,
        >,
    private val exceptionMapper: PhoneConfirmationStatusExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider
) : PhoneConfirmationStatusRepo {

    override suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult {
        // Failures of the request and of the response mapping both go to the exception mapper
        return runCatching {
            // value() is applied after getOrElse, so it unwraps both the mapped response and the
            // mapped exception. The path has no leading slash and is appended to baseUrl as is, so
            // baseUrl has to end with a slash to form a valid URL.
            responseMapper.map(
                tutuIdApi.getPhoneConfirmationStatus(baseUrlProvider.baseUrl + "account/identities/phone/confirmed")
            )
        }.getOrElse { exceptionMapper.map(it) }.value()
    }
}
