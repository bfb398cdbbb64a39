/*
 * Lets Room keep a list of RouteVariantStation values in one text column as JSON, using Gson in
 * both directions.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantStation

class ListVariantRouteStationConverter {

    @TypeConverter
    fun fromListRouteStation(listRouteVariantStation: List<RouteVariantStation>): String {
        val type: Type = object: TypeToken<List<RouteVariantStation>>(){}.type
        return Gson().toJson(listRouteVariantStation, type)
    }

    @TypeConverter
    fun toPlatformInfo(listRouteStationData: String): List<RouteVariantStation> {
        val type: Type = object: TypeToken<List<RouteVariantStation>>(){}.type
        return Gson().fromJson(listRouteStationData, type)
    }
}
