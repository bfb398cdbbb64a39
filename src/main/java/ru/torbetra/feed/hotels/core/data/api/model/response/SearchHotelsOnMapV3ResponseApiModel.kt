/*
 * Holds a deserialized map hotel search response and lazily derives the night count from the
 * metadata selection named "main".
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3ApiModel

@Serializable
class SearchHotelsOnMapV3ResponseApiModel(
    @SerialName("elements")
    val elements: List<HotelElementV3ApiModel>,
    @SerialName("applied_filters")
    val appliedFilters: List<AppliedFiltersV3ApiModel>?,
    @SerialName("search_hash")
    val searchHash: String?,
    @SerialName("next_page_token")
    val nextPageToken: String,
    @SerialName("meta")
    val metaData: List<HotelElementsMetadataApiModel>,
) {
    /**
     * Selection info from every metadata entry that has one, computed once on first access.
     */
    private val selectionsInfo by lazy {
        metaData.mapNotNull { metadata ->
            metadata.selectionInfo
        }
    }

    private val mainSelectionInfo by lazy {
        // The first match wins if several selections are named main.
        selectionsInfo.firstOrNull { selection -> selection.selectionName == "main" }
    }

    /**
     * Null when meta is empty or no selection is named main.
     */
    val nightCount get() = mainSelectionInfo?.nightCount
}
