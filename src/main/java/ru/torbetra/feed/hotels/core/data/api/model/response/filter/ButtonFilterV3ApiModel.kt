/*
 * Models a static filter deserialized with kotlinx.serialization, where the JSON "items" array
 * becomes the buttons list.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ButtonFilterV3ApiModel(
    override val id: FilterIdV3ApiModel,
    @SerialName("items")
    val buttons: List<Button>
) : StaticFilterApiModel {

    /**
     * Each button maps the JSON "enabled" and "checked" keys to isEnabled and isChecked, and all
     * four fields are required because none has a default.
     */
    @Serializable
    class Button(
        val id: FilterButtonIdV3ApiModel,
        val name: String,
        @SerialName("enabled")
        val isEnabled: Boolean,
        @SerialName("checked")
        val isChecked: Boolean
    )

}
