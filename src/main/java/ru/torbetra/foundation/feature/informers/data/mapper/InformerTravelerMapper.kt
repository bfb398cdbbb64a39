/*
 * Converts a domain traveller into the request DTO, copying age and citizenship as they are and
 * formatting the birth date only when it is present.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.data.api.request.TravelerRequestDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.PassengerType

internal class InformerTravelerMapper @Inject constructor(
    private val dateTimeMapper: DateTimeRequestMapper
) {

    fun map(traveller: InformerRequest.ByParams.Traveller): TravelerRequestDto {
        return TravelerRequestDto(
            age = traveller.age,
            type = traveller.type.toValue(),
            citizenship = traveller.citizenship,
            birthDate = traveller.birthDate?.let(dateTimeMapper::mapDate)
        )
    }

    /**
     * The when is exhaustive, so adding a PassengerType constant fails to compile until it gets a
     * string. The strings are written out, so renaming a constant does not change the value that
     * is sent.
     */
    private fun PassengerType.toValue(): String {
        return when (this) {
            PassengerType.ADULT -> "ADULT"
            PassengerType.CHILD -> "CHILD"
            PassengerType.INFANT -> "INFANT"
        }
    }
}
