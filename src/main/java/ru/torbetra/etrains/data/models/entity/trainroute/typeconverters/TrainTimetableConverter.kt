/*
 * Lets Room keep a single TrainTimetable object in one text column. Gson writes it as JSON on save
 * and rebuilds it from that JSON on read.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.torbetra.etrains.data.models.entity.trainroute.TrainTimetable

class TrainTimetableConverter {
    @TypeConverter
    fun fromTrainTimetable(trainTimetable: TrainTimetable): String {
        val type: Type = object: TypeToken<TrainTimetable>(){}.type
        return Gson().toJson(trainTimetable, type)
    }

    @TypeConverter
    fun toTrainTimetable(trainTimetableData: String): TrainTimetable {
        val type: Type = object : TypeToken<TrainTimetable>(){}.type
        return Gson().fromJson(trainTimetableData, type)
    }
}
