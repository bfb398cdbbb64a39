/*
 * Holds one informer button decoded from a response; every field is a required string, and
 * deeplink is read from the key deep_link.
 */
package ru.torbetra.foundation.feature.informers.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InformerButtonResponeDto(
    val id: String,
    val text: String,
    val action: String,
    val url: String,
    @SerialName("deep_link")
    val deeplink: String,
    val style: String,
    val target: String
) {
    /**
     * Known wire values for style, target and action; STYLE_SPECIAL maps to STROKE.
     */
    companion object {
        const val STYLE_FILLED = "FILL"
        const val STYLE_SPECIAL = "STROKE"
        const val TARGET_SELF = "SELF"
        const val TARGET_BLANK = "BLANK"
        const val ACTION_OPEN_POPUP = "OPEN_POPUP"
        const val ACTION_URL = "URL"
    }
}
