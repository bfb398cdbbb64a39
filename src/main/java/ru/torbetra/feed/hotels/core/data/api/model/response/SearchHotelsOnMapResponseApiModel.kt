/*
 * Holds a map search response decoded from JSON: the matching hotel offers with the sort key,
 * search hash, night count, result counts, filters and minimum price.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel

/**
 * Unlike SearchFeedParamsApiModel, this keeps order_by as a raw String, and it holds two counts,
 * total_size and before_filters_size.
 */
@Serializable
class SearchHotelsOnMapResponseApiModel(
    @SerialName("hotelOffers") val offers: List<HotelOfferApiModel>,
    @SerialName("order_by") val orderBy: String,
    @SerialName("search_hash") val searchHash: String,
    @SerialName("night_count") val nightsCount: Int,
    @SerialName("total_size") val totalSize: Int,
    @SerialName("before_filters_size") val offersCountBeforeFiltering: Int,
    val filters: FiltersApiModel,
    @SerialName("min_price") val minPrice: PriceApiModel
)
