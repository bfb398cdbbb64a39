/*
 * Holds three search requests as immutable data commands. All of them share the app type, the
 * direction, an optional origin GeoId and the selected product. They differ only in the extra
 * input: none, a text prefix, or coordinates.
 */
package ru.torbetra.new_suggest.presentation.model.reducer

import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.presentation.elm.CancelableCommand
import ru.torbetra.new_suggest.domain.model.GeoId
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType

sealed interface NewSuggestCommand {
    data class StartSearch(
        val appType: AppType,
        val direction: NewSuggestDirection,
        val fromCityGeoId: GeoId?,
        val selectedProduct: NewSuggestProductType,
    ) : NewSuggestCommand

    /**
     * Of the three commands, only this one also implements CancelableCommand.
     */
    data class Search(
        val appType: AppType,
        val direction: NewSuggestDirection,
        val fromCityGeoId: GeoId?,
        val selectedProduct: NewSuggestProductType,
        val prefix: String,
    ) : NewSuggestCommand, CancelableCommand

    /**
     * Latitude and longitude are plain Doubles and are not range-checked here.
     */
    data class SearchByLocation(
        val appType: AppType,
        val direction: NewSuggestDirection,
        val fromCityGeoId: GeoId?,
        val selectedProduct: NewSuggestProductType,
        val latitude: Double,
        val longitude: Double,
    ) : NewSuggestCommand
}
