/*
 * Middle config layer, holding the object under the "settings" key.
 */
package ru.torbetra.etrains.data.models.response.configs

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("settings")
    val settings: ConfigSettings
)
