/*
 * Declares how a stored TripInfo is expanded into a Single list of Trip view models.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import io.reactivex.Single
import ru.torbetra.etrains.data.models.entity.TripInfo
import ru.torbetra.etrains.screens.trip.Trip

interface BaseTripChangesMapper {

    fun TripInfo.extractChanges(): Single<List<Trip>>

}
