/*
 * Builds the by-params API request from the domain request. It unwraps the client and page values,
 * passes trips to the trip mapper and maps each accommodation locally. The traveler, date and
 * geo-code conversions are handed to the injected mappers, which are also used by the trip mapper.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.data.api.request.InformerAccommodationRequestDto
import ru.torbetra.foundation.feature.informers.data.api.request.InformersByParamsRequest
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.NonEmptyString

internal class InformerRequestByParamsMapper @Inject constructor(
    private val travelerMapper: InformerTravelerMapper,
    private val tripRequestMapper: InformerTripRequestMapper,
    private val dateTimeRequestMapper: DateTimeRequestMapper,
    private val geoCodeRequestMapper: GeoCodeRequestMapper,
) {
    /**
     * A null trips, aliases or accommodations list stays null, so an absent filter is not sent as
     * an empty list. An empty list stays empty, unlike trip segments, which become null.
     */
    fun map(request: InformerRequest.ByParams): InformersByParamsRequest = InformersByParamsRequest(
        client = request.client.value,
        page = request.page.value,
        trips = request.trips?.map(tripRequestMapper::map),
        aliases = request.aliases?.map { element: NonEmptyString -> element.value },
        accommodations = request.accommodations?.map(::toDto)
    )

    /**
     * Each optional field is converted only when it is present, and otherwise stays null. The geo
     * id is sent as its string form; dates go through mapDate.
     */
    private fun toDto(accommodation: InformerRequest.ByParams.Accommodation): InformerAccommodationRequestDto {
        return InformerAccommodationRequestDto(
            travelers = accommodation.travelers.map(travelerMapper::map),
            locationCommonGeoId = accommodation.locationCommonGeoId?.toString(),
            locationCode = accommodation.locationCode?.let(geoCodeRequestMapper::map),
            checkInDate = accommodation.checkInDate?.let(dateTimeRequestMapper::mapDate),
            checkOutDate = accommodation.checkOutDate?.let(dateTimeRequestMapper::mapDate),
        )
    }

}
