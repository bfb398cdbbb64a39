/*
 * Room converter that turns the variant list into a Gson JSON string and back, so the list fits in
 * one text column.
 */
package ru.torbetra.ab.impl.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal object AbCampaignTypeConverter {

    private val gson by lazy { Gson() }
    /**
     * An anonymous TypeToken subclass keeps the generic List element type, which erasure would
     * otherwise drop.
     */
    private val typeToken: Type by lazy {
        object : TypeToken<List<AbCampaignEntity.Variant>>() {}.type
    }

    @TypeConverter
    fun fromVariantsMap(variants: List<AbCampaignEntity.Variant>): String {
        return gson.toJson(variants)
    }

    @TypeConverter
    fun toVariantsMap(variants: String): List<AbCampaignEntity.Variant> {
        return gson.fromJson(variants, typeToken)
    }
}
