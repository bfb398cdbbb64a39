/*
 * Hotel-element metadata decoded with kotlinx.serialization, wrapping one nullable selection_info
 * object.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HotelElementsMetadataApiModel(
    @SerialName("selection_info") val selectionInfo: HotelSelectionInfoApiModel?,
)
