/*
 * Declares the Room queries for the route_variant_data table, with the same shape as those for
 * route_main_data. Rows are read by the main trip hash and train hash pair, either as an RxJava
 * Maybe or as a blocking list. Deletes, the insert and the update run synchronously.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData

@Dao
interface RouteVariantDataDao {
    @Query("SELECT * FROM route_variant_data")
    fun getAll(): Maybe<List<RouteVariantData>>

    @Query("SELECT * FROM route_variant_data")
    fun getAllSync(): List<RouteVariantData>

    @Query("SELECT * FROM route_variant_data WHERE main_trip_hash = :mainTripHash AND train_hash = :trainHash LIMIT 1")
    fun getDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteVariantData>

    /**
     * Only a row whose last_updated_date is strictly greater than the argument matches, so an
     * equal timestamp gives an empty Maybe.
     */
    @Query("SELECT * FROM route_variant_data WHERE main_trip_hash = :mainTripHash AND train_hash = :trainHash AND last_updated_date > :lastUpdatedDate LIMIT 1")
    fun getDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Maybe<RouteVariantData>

    @Query("DELETE FROM route_variant_data WHERE main_trip_hash = :mainTripHash AND train_hash = :trainHash")
    fun deleteDataByHash(mainTripHash: String, trainHash: String): Int

    /**
     * Filters on main_trip_hash only, so it removes the row of every train on each listed trip and
     * returns the count.
     */
    @Query("DELETE FROM route_variant_data WHERE main_trip_hash IN (:mainTripHashList)")
    fun deleteDataByHash(mainTripHashList: List<String>): Int

    /**
     * With REPLACE, an insert that collides with an existing key overwrites that row instead of
     * failing; the call returns the written row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRouteVariantData(routeMainData: RouteVariantData): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRouteVariantData(routeMainData: RouteVariantData)
}
