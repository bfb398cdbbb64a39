/*
 * Top of config JSON, wrapping the object under the "data" key.
 */
package ru.torbetra.etrains.data.models.response.configs

import com.google.gson.annotations.SerializedName

data class ConfigRoot(
    @SerializedName("data")
    val data: ConfigData
)
