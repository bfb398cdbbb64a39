/*
 * Deserialized shape of one hotel search page: hotel elements, applied and quick filters, a
 * non-null next-page token and a list of metadata entries. Derived views are computed lazily on
 * first read. The offers list keeps only elements carrying an offer. Search-wide figures (total,
 * minimum price, nights, geo center, summary and ordering) all come from the metadata selection
 * named "main", so each is null when no such selection exists.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SearchSummaryApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.AppliedFiltersV3ApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.QuickFiltersApiModel

@Serializable
class SearchHotelsV3ResponseApiModel(
    val elements: List<HotelElementV3ApiModel>,
    @SerialName("applied_filters")
    val appliedFilters: List<AppliedFiltersV3ApiModel>?,
    @SerialName("search_hash")
    val searchHash: String?,
    @SerialName("next_page_token")
    val nextPageToken: String,
    @SerialName("meta")
    val metaData: List<HotelElementsMetadataApiModel>,
    @SerialName("applied_filters_total")
    val appliedFiltersTotal: Int?,
    @SerialName("quick_filters")
    val quickFilters: List<QuickFiltersApiModel>?,
) {

    val offers: List<HotelElementV3ApiModel> by lazy { elements.filter { it.offer != null } }

    val selectionsInfo: List<HotelSelectionInfoApiModel> by lazy {
        metaData.mapNotNull { it.selectionInfo }
    }

    private val mainSelectionInfo: HotelSelectionInfoApiModel? by lazy {
        // If several selections are named "main", the first in metadata order is used.
        selectionsInfo.firstOrNull { it.selectionName == "main" }
    }

    val totalSize: Int?
        get() = mainSelectionInfo?.totalSize

    val minPrice: PriceApiModel?
        get() = mainSelectionInfo?.minPrice

    val nightCount: Int?
        get() = mainSelectionInfo?.nightCount

    val geoCenter: LocationApiModel?
        get() = mainSelectionInfo?.geoCenter

    val summary: SearchSummaryApiModel?
        get() = mainSelectionInfo?.summary

    val orderBy
        get() = mainSelectionInfo?.orderBy
}
