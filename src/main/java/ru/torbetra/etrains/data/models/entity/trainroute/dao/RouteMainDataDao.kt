/*
 * Declares the Room queries for the route_main_data table, where rows are looked up and deleted by
 * the pair of main trip hash and train hash. Reads come either as an RxJava Maybe or as a plain
 * list returned on the calling thread. Deletes, the insert and the update run synchronously.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe
import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData

@Dao
interface RouteMainDataDao {
    @Query("SELECT * FROM route_main_data")
    fun getAll(): Maybe<List<RouteMainData>>

    @Query("SELECT * FROM route_main_data")
    fun getAllSync(): List<RouteMainData>

    @Query("SELECT * FROM route_main_data WHERE main_trip_hash = :mainTripHash AND train_hash = :trainHash LIMIT 1")
    fun getDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteMainData>

    /**
     * Only a row whose last_updated_date is strictly greater than the argument matches, so passing
     * the stored value itself yields an empty Maybe.
     */
    @Query("SELECT * FROM route_main_data WHERE main_trip_hash = :mainTripHash AND train_hash = :trainHash AND last_updated_date > :lastUpdatedDate LIMIT 1")
    fun getDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Maybe<RouteMainData>

    @Query("DELETE FROM route_main_data WHERE main_trip_hash = :mainTripHash AND train_hash = :trainHash")
    fun deleteDataByHash(mainTripHash: String, trainHash: String): Int

    /**
     * Filters on main_trip_hash alone, so the rows of every train on each listed trip are removed;
     * returns the number deleted.
     */
    @Query("DELETE FROM route_main_data WHERE main_trip_hash IN (:mainTripHashList)")
    fun deleteDataByHash(mainTripHashList: List<String>): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRouteMainData(routeMainData: RouteMainData): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRouteMainData(routeMainData: RouteMainData)
}
