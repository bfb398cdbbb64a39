/*
 * Converts a successful phone-confirmation status response into the domain Success result by
 * copying the single isConfirmed flag, so no other response field affects the result.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult

@Singleton
internal class PhoneConfirmationStatusMapper @Inject constructor() {

    fun map(response: PhoneConfirmationStatusResponse): PhoneConfirmationStatusAuthResult.Success {
        return PhoneConfirmationStatusAuthResult.Success(
            isConfirmed = response.isConfirmed
        )
    }
}
