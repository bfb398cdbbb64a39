/*
 * Builds the success model for a started code session; the contact, email/phone add and security
 * upgrade start mappers all share this type.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess

@Singleton
internal class ContactCodeStartSuccessMapper @Inject constructor() {

    fun map(response: ContactCodeSessionStartResponse): ContactCodeStartSuccess {
        // The session id is passed through nonEmpty before it is stored.
        return ContactCodeStartSuccess(sessionId = response.sessionId.nonEmpty)
    }
}
