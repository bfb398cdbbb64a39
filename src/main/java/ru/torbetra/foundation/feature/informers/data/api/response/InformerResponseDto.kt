/*
 * Holds one informer as kotlinx.serialization decodes it from the API response. Each property
 * matches a JSON key, and SerialName maps the two snake_case keys. The type, behavior, placeType
 * and targets properties keep the raw strings from the response, and popup is the only nullable
 * property.
 */
package ru.torbetra.foundation.feature.informers.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class InformerResponseDto(
    val id: String,
    val title: String,
    val text: String,
    val type: String,
    val behavior: String,
    @SerialName("is_collapsed") val isCollapsed: Boolean,
    @SerialName("placing_type") val placeType: String,
    val buttons: List<InformerButtonResponeDto>,
    val popup: InformerPopupResponseDto?,
    val targets: List<String>
) {
    /**
     * Lists the known raw values for type, behavior, placeType and targets, grouped by prefix,
     * while those properties themselves stay plain strings.
     */
    companion object {
        const val TYPE_DEFAULT = "DEFAULT"
        const val TYPE_INFO = "INFO"
        const val TYPE_ALARM = "ALARM"
        const val TYPE_WARNING = "WARNING"

        const val BEHAVIOR_SIMPLE = "SIMPLE"
        const val BEHAVIOR_REMOVABLE = "REMOVABLE"
        const val BEHAVIOR_COLLAPSIBLE = "COLLAPSIBLE"

        const val PLACE_STATIC = "STATIC"
        const val PLACE_FLOATING = "FLOATING"

        const val TARGET_AVIA = "AVIA"
        const val TARGET_TRAIN = "TRAIN"
        const val TARGET_ETRAIN = "El_TRAIN"
        const val TARGET_BUS = "BUS"
        const val TARGET_CAR = "CAR"
        const val TARGET_ALL = "PRODUCT_ALL"
        const val TARGET_HOTELS = "HOTELS"
    }
}
