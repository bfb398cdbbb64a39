/*
 * Serializable request body that kotlinx.serialization writes with the snake_case keys given by
 * each SerialName, carrying geo ids, stay dates, guest counts and per-geo detail parameters.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetMostRecentBestOfferV3RequestApiModel(
    @SerialName("geo_ids")
    val geoIds: List<String>,
    @SerialName("details_query_params")
    val detailsQueryParams: List<DetailsQueryParams>,
    @SerialName("check_in")
    val checkIn: String,
    @SerialName("check_out")
    val checkOut: String,
    @SerialName("adults")
    val adults: Int,
    @SerialName("children_ages")
    val childrenAges: List<Int>
) {

    /**
     * Pairs one geo id with its own string-to-string parameters, serialized as a JSON object under
     * "params".
     */
    @Serializable
    class DetailsQueryParams(
        @SerialName("geo_id")
        val geoId: String,
        @SerialName("params")
        val params: Map<String, String>
    )
}
