/*
 * Declares reading a TripInfo by its filter triple, which may be absent, and saving one, where
 * saving may throw IOException.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import ru.torbetra.etrains.data.models.entity.TripInfo
import java.io.IOException

interface BaseTripInfoSync {

    fun getTrip(filters: Triple<String, String, String>): TripInfo?

    @Throws(IOException::class)
    fun saveToDb(tripInfo: TripInfo, filters: Triple<String, String, String>): TripInfo

}
