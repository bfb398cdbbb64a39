/*
 * Declares the closed set of effects the suggest reducer can emit: three carry no data, one wraps
 * a single flag, and two carry search or route data.
 */
package ru.torbetra.new_suggest.presentation.model.reducer

import ru.torbetra.foundation.models.SearchId
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

/**
 * Being sealed, a when over these effects must handle all six subtypes.
 */
sealed interface NewSuggestSideEffect {

    data object Back : NewSuggestSideEffect
    data object OpenAppSettingsWarning : NewSuggestSideEffect
    data object CheckPermission : NewSuggestSideEffect

    @JvmInline
    value class OpenAppSettings(
        val shouldStartFromActivity: Boolean,
    ) : NewSuggestSideEffect

    data class OpenRecentSearch(
        val recentSearchId: SearchId,
        val isDepartureSuggest: Boolean,
    ) : NewSuggestSideEffect

    data class ReturnRoute(
        val route: NewSuggestedRoute,
        val totalNumberOfRoutes: Int,
        val routeIndex: Int,
    ) : NewSuggestSideEffect
}
