/*
 * Lets Room keep a list of RouteStation values in one text column by writing the list as JSON and
 * parsing it back with Gson.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation

class ListMainRouteStationConverter {

    @TypeConverter
    fun fromListRouteStation(listRouteStation: List<RouteStation>): String {
        val type: Type = object: TypeToken<List<RouteStation>>(){}.type
        return Gson().toJson(listRouteStation, type)
    }

    @TypeConverter
    fun toPlatformInfo(listRouteStationData: String): List<RouteStation> {
        val type: Type = object: TypeToken<List<RouteStation>>(){}.type
        return Gson().fromJson(listRouteStationData, type)
    }
}
