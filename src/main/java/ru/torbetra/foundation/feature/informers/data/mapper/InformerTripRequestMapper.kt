/*
 * Converts a domain trip into the API model. It delegates travelers to the traveler mapper and
 * dates, times and geo codes to the injected helpers, and it maps segments and transport locally.
 * A trip with no segments is sent with null segments instead of an empty list.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.data.api.request.InformerSegmentRequestDto
import ru.torbetra.foundation.feature.informers.data.api.request.InformerTripRequestApiModel
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.Product

internal class InformerTripRequestMapper @Inject constructor(
    private val dateTimeMapper: DateTimeRequestMapper,
    private val travelerMapper: InformerTravelerMapper,
    private val geoCodeRequestMapper: GeoCodeRequestMapper
) {
    /**
     * takeIf yields null for an empty segment list, so map is skipped and the field is null. For
     * example, zero segments gives null, and two segments give a list of two.
     */
    fun map(request: InformerRequest.ByParams.Trip): InformerTripRequestApiModel {
        return InformerTripRequestApiModel(
            withAnimals = request.withAnimals,
            transport = request.transport.toValue(),
            travelers = request.travelers.map(travelerMapper::map),
            segments = request.segments
                .takeIf(List<InformerRequest.ByParams.Segment>::isNotEmpty)
                ?.map(::toDto),
        )
    }

    /**
     * Each nullable field is converted only when it is set. Dates use mapDate and times use
     * mapTime, so a segment's date and time are sent as separate fields, and geo ids are sent as
     * their strings.
     */
    private fun toDto(segment: InformerRequest.ByParams.Segment): InformerSegmentRequestDto {
        return InformerSegmentRequestDto(
            gds = segment.gds,
            carrier = segment.carrier,
            connector = segment.connector,
            routeNumber = segment.routeNumber,
            arrivalCommonGeoId = segment.arrivalCommonGeoId?.toString(),
            departureCommonGeoId = segment.departureCommonGeoId?.toString(),
            arrivalDate = segment.arrivalDate?.let(dateTimeMapper::mapDate),
            arrivalTime = segment.arrivalTime?.let(dateTimeMapper::mapTime),
            arrivalCode = segment.arrivalCode?.let(geoCodeRequestMapper::map),
            departureDate = segment.departureDate?.let(dateTimeMapper::mapDate),
            departureTime = segment.departureTime?.let(dateTimeMapper::mapTime),
            departureCode = segment.departureCode?.let(geoCodeRequestMapper::map)
        )
    }

    /**
     * The strings are the literal values sent for each transport and are not derived from the
     * constant names; Etrain is sent as El_TRAIN exactly as written. Since the when is exhaustive,
     * a new Transport constant must be given a string here before the code compiles.
     */
    private fun Product.Transport.toValue(): String {
        return when (this) {
            Product.Transport.Bus -> "BUS"
            Product.Transport.Avia -> "AVIA"
            Product.Transport.Train -> "TRAIN"
            Product.Transport.Etrain -> "El_TRAIN"
            Product.Transport.Car -> "CAR"
        }
    }
}
