/*
 * Declares the closed set of events for the suggest screen, split into user and platform events
 * under Ui and data-loading results under Domain, each Domain result wrapped in a Resource. Being
 * sealed, both groups can be matched exhaustively with when.
 */
package ru.torbetra.new_suggest.presentation.model.reducer

import java.util.UUID
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

sealed interface NewSuggestEvent {

    sealed interface Ui : NewSuggestEvent {
        data object ClickBackButton : Ui
        data object ClickInputClearText : Ui

        data object ClickOpenAppSettings : Ui

        @JvmInline
        value class SelectRoute(
            val id: UUID
        ) : Ui

        @JvmInline
        value class SelectRecentSearch(
            val recentSearchId: SearchId
        ) : Ui

        data object SelectLocationRoute : Ui

        @JvmInline
        value class ChangeInputValue(
            val value: String
        ) : Ui

        /**
         * A data class rather than a value class because Kotlin value classes allow exactly one
         * property, and this event carries two.
         */
        data class SelectRouteInSimplifiedMode(
            val id: UUID,
            val city: String
        ) : Ui

        @JvmInline
        value class CheckPermissions(
            val shouldShowRationale: Boolean
        ) : Ui

        data object ReceiveNoLocation : Ui

        /**
         * Each coordinate is nullable on its own, so a success event may still lack either value.
         */
        data class ReceiveLocationSuccess(
            val lat: Double?,
            val lon: Double?,
        ) : Ui

        data object ReceiveLocationError : Ui
    }

    sealed interface Domain : NewSuggestEvent {

        /**
         * Pairs the result with the query string it was fetched for.
         */
        data class SearchResultReceived(
            val query: String,
            val suggestedListResource: Resource<List<NewSuggestedRoute>>
        ) : Domain

        @JvmInline
        value class SearchByLocationReceived(
            val locationRoutesResource: Resource<List<NewSuggestedRoute>>
        ) : Domain

        @JvmInline
        value class StartSearchResultReceived(
            val suggestedListResource: Resource<List<NewSuggestedRoute>>
        ) : Domain
    }
}
