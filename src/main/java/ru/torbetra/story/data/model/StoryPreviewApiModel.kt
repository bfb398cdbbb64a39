/*
 * Holds one story preview decoded from JSON; a missing rotate defaults to true, and the JSON key
 * "advertising" fills advertisingData.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * StoryPreviewApiModelListDeserializer decodes each list element on its own, so a bad preview
 * becomes null instead of failing the whole list.
 */
@Serializable
internal data class StoryPreviewApiModel(
    val id: String,
    val analyticsName: String,
    val title: String,
    val thumb: String,
    val rotate: Boolean = true,
    @SerialName("advertising") val advertisingData: AdvertisingDataApiModel?
) {
}
