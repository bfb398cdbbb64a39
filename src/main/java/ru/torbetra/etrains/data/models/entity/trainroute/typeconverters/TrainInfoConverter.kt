/*
 * Lets Room keep a single TrainInfo object in one text column by turning it into JSON with Gson
 * and rebuilding it on read.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.torbetra.etrains.data.models.entity.trainroute.TrainInfo

class TrainInfoConverter {
    @TypeConverter
    fun fromTrainInfo(trainInfo: TrainInfo): String {
        val type: Type = object: TypeToken<TrainInfo>(){}.type
        return Gson().toJson(trainInfo, type)
    }

    @TypeConverter
    fun toTrainInfo(trainInfoData: String): TrainInfo {
        val type: Type = object : TypeToken<TrainInfo>(){}.type
        return Gson().fromJson(trainInfoData, type)
    }
}
