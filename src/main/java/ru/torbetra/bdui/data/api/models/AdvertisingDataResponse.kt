/*
 * Maps an advertising data payload with kotlinx.serialization. The fields erid, link, description,
 * readable and city are required, while ogrn and inn may be absent and then default to null.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvertisingDataResponse(
    @SerialName("erid")
    val erid: String,
    @SerialName("link")
    val link: String,
    @SerialName("description")
    val description: String,
    @SerialName("readable")
    val readable: String,
    @SerialName("city")
    val city: String,
    @SerialName("ogrn")
    val ogrn: String? = null,
    @SerialName("inn")
    val inn: String? = null,
)
