/*
 * Turns a legal-unavailability response into a domain error, but only for the type
 * "email_phone_add" with a non-null payload. Any other type, or that type with a null payload,
 * gives null.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError

@Singleton
class UnavailableForLegalReasonsErrorMapper @Inject constructor() {

    fun map(response: UnavailableForLegalReasonsResponse): UnavailableForLegalReasonsError? = when (response.type) {
        // The session id and phone come straight from the payload.
        EMAIL_PHONE_ADD -> response.emailPhoneAdd?.let { UnavailableForLegalReasonsError.EmailPhoneAdd(it.sessionId, it.phone) }
        else -> null
    }

    private companion object {
        const val EMAIL_PHONE_ADD = "email_phone_add"
    }
}
