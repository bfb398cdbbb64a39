/*
 * Converts a TrainType list to a Gson JSON string and back, creating a new Gson for every call.
 */
package ru.torbetra.etrains.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.torbetra.etrains.data.models.entity.TrainType

class FilterTypeConverter {
    fun fromTrainTypes(trainTypes: MutableList<TrainType>): String {
        // The TypeToken keeps the element type, so parsing yields TrainType objects rather than
        // maps.
        val type = object : TypeToken<ArrayList<TrainType?>?>() {}.type
        return Gson().toJson(trainTypes, type)
    }

    fun toTrainTypes(data: String): MutableList<TrainType> {
        val type = object : TypeToken<ArrayList<TrainType?>?>() {}.type
        return Gson().fromJson(data, type)
    }
}
