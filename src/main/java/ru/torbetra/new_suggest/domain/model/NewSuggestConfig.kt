/*
 * Immutable, serializable set of inputs for the new suggest flow: app type, direction, chosen
 * product type, last query, optional origin geo and search id, history routes, and display flags.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

data class NewSuggestConfig(
    val appType: AppType,
    val direction: NewSuggestDirection,
    val selectedProductType: NewSuggestProductType,
    val lastQuery: String,
    val fromGeoId: GeoId?,
    val searchHistoryRoutes: List<NewSuggestedRoute>,
    val searchId: SearchId?,
    val isJuicyOffersAvailable: Boolean = false,
    val analyticsParams: Map<String, AnalyticsParam> = mapOf(),
    val recentSearchList: List<NewSuggestAviaRecentSearch> = emptyList(),
    val isEtrainEnabled: Boolean = false,
    val showProductIcons: Boolean = true,
    val showCurrentLocationItem: Boolean = true,
    val selectButtonMode: Boolean = false,
) : Serializable
