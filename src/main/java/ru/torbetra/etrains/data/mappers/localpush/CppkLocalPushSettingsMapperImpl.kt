package ru.torbetra.etrains.data.mappers.localpush

import com.google.gson.Gson

import ru.torbetra.etrains.data.remoteconfig.localpush.CppkLocalPushSettings

class CppkLocalPushSettingsMapperImpl : CppkLocalPushSettingsMapper {

    /**
     * @param data is string json that contains the data in the CppkLocalPushSettings.Data format
     */
    override fun parseSettings(data: String): CppkLocalPushSettings {
        // Blank input fails require and is caught, so it maps to Empty, just like malformed JSON
        // or a null result.
        return try {
            require(data.isNotBlank())
            Gson().fromJson(
                data,
                CppkLocalPushSettings.Data::class.java,
            ) ?: CppkLocalPushSettings.Empty
        } catch (e: Exception) {
            CppkLocalPushSettings.Empty
        }
    }

}
