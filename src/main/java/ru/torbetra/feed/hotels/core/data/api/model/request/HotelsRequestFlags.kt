/*
 * Holds feature switches as a kotlinx.serialization model, each encoded under its snake_case key.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the narrowing flag is nullable, so it may be encoded as null instead of true or false.
 */
@Serializable
class HotelsRequestFlags(
    @SerialName("sutochno_offers_enabled") val areSutochnoOffersEnabled: Boolean,
    @SerialName("webview_in_details_url_enabled") val isWebViewInDetailsEnbled: Boolean,
    @SerialName("short_offer_params_enabled") val areShortOfferParamsEnabled: Boolean,
    @SerialName("narrowing_selections_enabled") val isNarrowingSelectionsEnabled: Boolean?,
)
