/*
 * Lets Room keep a list of DatePatch values in one text column by writing the list as JSON with
 * Gson and parsing that JSON back when rows are read.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.torbetra.etrains.data.models.entity.trainroute.DatePatch

class ListDatePatchConverter {
    
    @TypeConverter
    fun fromListDatePatch(listDatePatch: List<DatePatch>): String {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds DatePatch
        // objects rather than generic maps.
        val type: Type = object: TypeToken<List<DatePatch>>(){}.type
        return Gson().toJson(listDatePatch, type)
    }
    
    @TypeConverter
    fun toListDatePatch(listDatePatchData: String): List<DatePatch> {
        val type: Type = object: TypeToken<List<DatePatch>>(){}.type
        return Gson().fromJson(listDatePatchData, type)
    }
}
