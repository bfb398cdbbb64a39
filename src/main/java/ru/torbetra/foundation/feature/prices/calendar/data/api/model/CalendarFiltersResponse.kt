/*
 * Gson model of the filter answer: filter names and the combinations of them the backend supports.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class CalendarFiltersResponse(
    @SerializedName("filters") val filters: List<String>,
    @SerializedName("combos") val combos: List<List<String>>,
)
