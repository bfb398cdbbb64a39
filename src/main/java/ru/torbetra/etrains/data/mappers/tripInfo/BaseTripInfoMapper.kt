/*
 * Declares how a TripResponse and a triple of string filters are turned into a TripInfo entity.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import ru.torbetra.etrains.data.models.entity.TripInfo
import ru.torbetra.etrains.data.models.response.trip.TripResponse

interface BaseTripInfoMapper {

    fun restToTripInfo(response: TripResponse, filters: Triple<String, String, String>): TripInfo

}
