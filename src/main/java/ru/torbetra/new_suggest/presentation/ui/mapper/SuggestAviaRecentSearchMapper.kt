/*
 * Turns a list of recent flight searches into the suggest screen's rows: a resume-search title,
 * then one recent-search row per entry in input order, then a popular-cities title. Each row
 * combines a truncated origin name, dates from the injected dates formatter, a filter or class
 * summary with the voyager count, an optional rouble price and a one-way or round-trip icon. Every
 * title and row gets a fresh random UUID on each call, so ids differ between calls. An empty input
 * gives an empty list with no titles.
 */
package ru.torbetra.new_suggest.presentation.ui.mapper

import java.util.Currency
import java.util.UUID

import javax.inject.Inject

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.new_suggest.R
import ru.torbetra.new_suggest.domain.model.NewSuggestAviaRecentSearch
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestViewState.Route

/**
 * Maximum number of characters kept from an origin name before an ellipsis is added.
 */
private const val CITY_NAME_LENGTH = 10

@ScreenScope
class SuggestAviaRecentSearchMapper @Inject constructor(
    private val newSuggestDatesFormatter: NewSuggestDatesFormatter,
    private val priceFormatter: PriceFormatter,
) {
    /**
     * Every price is formatted in roubles, whatever the search contains.
     */
    private val rubCurrency = Currency.getInstance("RUB")

    private fun createAdditionalInfo(
        recentSearch: NewSuggestAviaRecentSearch,
    ): TextUiModel = when {
        // The first matching branch wins, so filters take precedence over travel class: a direct
        // economy search shows only the direct text. Each resource gets the number of raw voyagers
        // as its argument. Searches with no filters and a class other than business or economy get
        // empty plain text.
        recentSearch.filters.isDirectFilterEnabled &&
            recentSearch.filters.isWithBaggageFilterEnabled ->
            TextResource(
                R.string.new_suggest_avia_recent_search_direct_bagage,
                recentSearch.voyagers.rawVoyagers.size,
            )

        recentSearch.filters.isDirectFilterEnabled ->
            TextResource(
                R.string.new_suggest_avia_recent_search_direct,
                recentSearch.voyagers.rawVoyagers.size,
            )

        recentSearch.filters.isWithBaggageFilterEnabled ->
            TextResource(
                R.string.new_suggest_avia_recent_search_bagage,
                recentSearch.voyagers.rawVoyagers.size,
            )

        recentSearch.travelClass == TravelClass.BUSINESS ->
            TextResource(
                R.string.new_suggest_avia_recent_search_business,
                recentSearch.voyagers.rawVoyagers.size,
            )

        recentSearch.travelClass == TravelClass.ECONOMY ->
            TextResource(
                R.string.new_suggest_avia_recent_search_econom,
                recentSearch.voyagers.rawVoyagers.size,
            )

        else -> PlainText("")
    }

    private fun truncateCityName(cityName: String): String {
        // For example, "Saint Petersburg" (16 characters) becomes "Saint Pete…". A name of exactly
        // 10 characters is kept whole with no ellipsis.
        return cityName.take(CITY_NAME_LENGTH) + if (cityName.length > CITY_NAME_LENGTH) "…" else ""
    }

    /**
     * Train and Etrain routes expose a station name instead of a city name. The when has no else
     * branch, so it must name every subtype.
     */
    fun NewSuggestedRoute.getCityName(): String = when (this) {
        is NewSuggestedRoute.All -> cityName
        is NewSuggestedRoute.Train -> stationName
        is NewSuggestedRoute.Avia -> cityName
        is NewSuggestedRoute.Bus -> cityName
        is NewSuggestedRoute.Etrain -> stationName
    }

    fun map(recentSearch: List<NewSuggestAviaRecentSearch>): List<Route> =
        if (recentSearch.isNotEmpty()) {
            buildList {
                add(
                    Route.RouteListTitle(
                        id = UUID.randomUUID(),
                        labelText = TextResource(R.string.new_suggest_avia_resume_search_label),
                    )
                )
                recentSearch.forEach {
                    add(
                        Route.RecentSearchRoute(
                            id = UUID.randomUUID(),
                            from = PlainText(truncateCityName(it.routeFrom?.getCityName() ?: "")),
                            to = PlainText(it.routeTo?.getCityName() ?: ""),
                            dates =
                                newSuggestDatesFormatter.formatForRecentSearch(
                                    forwardDate = it.forwardTravelDate?.date,
                                    backwardDate = it.backwardTravelDate?.date,
                                ),
                            additionalInfo = createAdditionalInfo(it),
                            price =
                                it.price?.let { price ->
                                    TextResource(
                                        R.string.new_suggest_avia_recent_search_price,
                                        priceFormatter.format(price, rubCurrency),
                                    )
                                },
                            icon = if (it.backwardTravelDate != null) {
                                Icons.arrow_2_left_right_outline
                            } else {
                                Icons.arrow_right_outline
                            },
                            imageUrl = it.imageUrl,
                            recentSearchId = it.recentSearchId,
                        )
                    )
                }
                // This closing title heads the popular-cities list that the screen shows after
                // these rows.
                add(
                    Route.RouteListTitle(
                        id = UUID.randomUUID(),
                        labelText = TextResource(R.string.new_suggest_avia_popular_cities_label),
                    )
                )
            }
        } else {
            emptyList()
        }
}
