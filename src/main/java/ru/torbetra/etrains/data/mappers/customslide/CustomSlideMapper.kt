package ru.torbetra.etrains.data.mappers.customslide

import com.google.gson.Gson

import ru.torbetra.etrains.data.remoteconfig.customslide.CustomSlideItem

class CustomSlideMapper : ICustomSlideMapper {

    /**
     * @param data is string json that contains the data in the CustomSlideItem.Data format
     */
    override fun parseCustomSlide(data: String): CustomSlideItem {
        // A blank string, malformed JSON, a JSON null or any other parse exception all yield
        // CustomSlideItem.Empty.
        return try {
            require(data.isNotBlank())
            Gson().fromJson(
                data,
                CustomSlideItem.Data::class.java,
            ) ?: CustomSlideItem.Empty
        } catch (e: Exception) {
            CustomSlideItem.Empty
        }
    }

}
