/*
 * Maps a JSON object's "icon" and "color" keys to a name and a tint read by HexColorSerializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class IconApiModel(
    @SerialName("icon")
    val name: String,

    @Serializable(HexColorSerializer::class)
    @SerialName("color")
    val tint: HexColor
)
