/*
 * Decodes one filter shortcut from JSON with kotlinx.serialization, reading enabled, checked and
 * short_view_name into renamed properties.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FilterShortcutApiModel (
    val id: String,
    val name: String,
    @SerialName("enabled")
    val isEnabled: Boolean,
    @SerialName("checked")
    val isChecked: Boolean,
    val hint: String,
    val type: String,
    @SerialName("short_view_name")
    val displayedName: String,
) {
    /**
     * Two known values of type; since type is a plain String, any other value still decodes.
     */
    object Type {
        const val BUTTON = "SHORTCUT_TYPE_BUTTON"
        const val MODAL = "SHORTCUT_TYPE_MODAL"
    }
}
