/*
 * Serializable shortcut response model, where SerialName maps the JSON keys enabled, checked and
 * short_view_name onto Kotlin property names.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FilterShortcutV3ApiModel(
    val id: FilterShortcutIdV3ApiModel,
    val name: String,
    @SerialName("enabled") val isEnabled: Boolean,
    @SerialName("checked") val isChecked: Boolean,
    val hint: String,
    val type: String,
    @SerialName("short_view_name") val displayedName: String
) {

    /**
     * The type field is a plain String, so values other than these constants still deserialize.
     */
    object Type {
        const val BUTTON = "SHORTCUT_TYPE_BUTTON"
        const val MODAL = "SHORTCUT_TYPE_MODAL"
    }

}
