/*
 * Maps a get-code response that carries both a contact type and a flow into a domain result. The
 * contact type picks the variant, and mapFlowType turns the flow string into a ContactCodeFlow
 * passed along with the re-request time. An unknown value in either field throws
 * IllegalArgumentException.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithFlowTypeResponse
import ru.torbetra.tutu_id_core.domain.model.ContactCodeFlow
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithFlowType

@Singleton
internal class GetCodeWithFlowTypeMapper @Inject constructor() {

    /**
     * Only the exact strings "login" and "registration" are accepted, so "Login" or "signup"
     * throws.
     */
    private fun mapFlowType(flowType: String) = when (flowType) {
        "login" -> ContactCodeFlow.LOGIN
        "registration" -> ContactCodeFlow.REGISTRATION
        else -> throw IllegalArgumentException("Unknown flow type")
    }

    /**
     * The contact type is checked before the flow is mapped. A response with both fields unknown
     * fails with the contact-type message. With "email" plus "signup", the flow check throws
     * instead.
     */
    fun map(response: GetCodeWithFlowTypeResponse): GetCodeWithFlowType = when (response.contactType) {
        RUSSIAN_PHONE_TYPE -> GetCodeWithFlowType.Phone.Russian(
            response.timeToReRequestCode,
            mapFlowType(response.flow)
        )

        FOREIGN_PHONE_TYPE -> GetCodeWithFlowType.Phone.Foreign(
            response.timeToReRequestCode,
            mapFlowType(response.flow)
        )

        EMAIL_TYPE -> GetCodeWithFlowType.Email(
            response.timeToReRequestCode,
            mapFlowType(response.flow)
        )

        else -> throw IllegalArgumentException("Unknown contact type")
    }

    private companion object {
        const val RUSSIAN_PHONE_TYPE = "russian_phone"
        const val FOREIGN_PHONE_TYPE = "foreign_phone"
        const val EMAIL_TYPE = "email"
    }
}
