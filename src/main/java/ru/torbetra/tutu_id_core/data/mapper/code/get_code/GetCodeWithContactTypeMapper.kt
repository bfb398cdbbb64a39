/*
 * Turns a get-code response into a domain result by matching its contact type string against three
 * known values and passing the re-request time into the chosen Phone.Russian, Phone.Foreign or
 * Email variant; any other contact type throws IllegalArgumentException.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType

@Singleton
internal class GetCodeWithContactTypeMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "Email" or "email " falls to the else branch and
     * throws instead of mapping.
     */
    fun map(response: GetCodeWithContactTypeResponse): GetCodeWithContactType = when (response.contactType) {
        RUSSIAN_PHONE_TYPE -> GetCodeWithContactType.Phone.Russian(response.timeToReRequestCode)
        FOREIGN_PHONE_TYPE -> GetCodeWithContactType.Phone.Foreign(response.timeToReRequestCode)
        EMAIL_TYPE -> GetCodeWithContactType.Email(response.timeToReRequestCode)
        else -> throw IllegalArgumentException("Unknown contact type")
    }

    private companion object {
        const val RUSSIAN_PHONE_TYPE = "russian_phone"
        const val FOREIGN_PHONE_TYPE = "foreign_phone"
        const val EMAIL_TYPE = "email"
    }
}
