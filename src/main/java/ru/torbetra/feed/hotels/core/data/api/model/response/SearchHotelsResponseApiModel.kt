/*
 * Holds one decoded hotel search response and offers shortcuts into its metadata. Offers are the
 * elements that carry an offer, and the scalar properties all read the first selection info named
 * "main", giving null when there is none. The derived lists are built lazily and at most once per
 * instance.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SearchSummaryApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel

@Serializable
class SearchHotelsResponseApiModel(
    val elements: List<HotelElementApiModel>,
    val filters: FiltersApiModel?,

    @SerialName("search_hash")
    val searchHash: String,

    @SerialName("next_page_token")
    val nextPageToken: String?,

    @SerialName("meta")
    val metaData: List<HotelElementsMetadataApiModel>,
) {

    /**
     * Elements without an offer are dropped, so this list can be shorter than elements.
     */
    val offers: List<HotelElementApiModel> by lazy { elements.filter { it.offer != null } }

    val selectionsInfo: List<HotelSelectionInfoApiModel> by lazy {
        metaData.mapNotNull { it.selectionInfo }
    }

    /**
     * If several selections are named "main", only the first one is used.
     */
    private val mainSelectionInfo: HotelSelectionInfoApiModel? by lazy {
        selectionsInfo.firstOrNull { it.selectionName == "main" }
    }

    val geoCenter: LocationApiModel?
        get() = mainSelectionInfo?.geoCenter

    val minPrice: PriceApiModel?
        get() = mainSelectionInfo?.minPrice

    val nightCount: Int?
        get() = mainSelectionInfo?.nightCount

    val offersCountBeforeFiltering: Int?
        get() = mainSelectionInfo?.offersCountBeforeFiltering

    /**
     * The type is inferred from the selection's orderBy and is nullable because of the safe call.
     */
    val orderBy
        get() = mainSelectionInfo?.orderBy

    val summary: SearchSummaryApiModel?
        get() = mainSelectionInfo?.summary

    val totalSize: Int?
        get() = mainSelectionInfo?.totalSize
}
