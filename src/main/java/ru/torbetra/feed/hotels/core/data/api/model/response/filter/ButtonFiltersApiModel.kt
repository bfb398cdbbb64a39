/*
 * Decodes a filter whose options arrive as a JSON list under "items". Each button carries an id, a
 * name and the server's enabled and checked flags.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ButtonFiltersApiModel(
    override val id: String,
    @SerialName(value = "items")
    val buttons: List<Button>,
) : FilterApiModel {

    @Serializable
    class Button(
        val id: String,
        val name: String,
        @SerialName(value = "enabled")
        val isEnabled: Boolean,
        @SerialName(value = "checked")
        val isChecked: Boolean,
    )
}
