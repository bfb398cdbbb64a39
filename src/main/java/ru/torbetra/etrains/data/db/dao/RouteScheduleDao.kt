/*
 * Room DAO for the Filters table. Rows are found by from-station, to-station and trip hash, and
 * the trainTypes list is stored through FilterTypeConverter.
 */
package ru.torbetra.etrains.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

import io.reactivex.Maybe

import ru.torbetra.etrains.data.FilterTypeConverter
import ru.torbetra.etrains.data.models.entity.Filter

@Dao
@TypeConverters(FilterTypeConverter::class)
interface RouteScheduleDao {

    /**
     * The Maybe completes empty when no row matches, and only the first matching row is returned.
     */
    @Query("Select * from Filters WHERE stationNumberFrom = :stationFrom AND stationNumberTo = :stationTo AND mainTripHash =:mainTripHash")
    fun getFilter(stationFrom: Int, stationTo: Int, mainTripHash: String): Maybe<Filter>

    /**
     * A row that conflicts on a unique key is replaced rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFilter(filter: Filter)
}
