/*
 * Defines the events the suggest feature sends to its host through the output handler: dismissal,
 * opening app settings, reopening a recent search, and choosing a route.
 */
package ru.torbetra.new_suggest.contract

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

sealed interface NewSuggestSolutionOutput {
    data object Dismiss : NewSuggestSolutionOutput

    @JvmInline
    value class OpenAppSetting(val shouldStartFromActivity: Boolean) : NewSuggestSolutionOutput

    data class OpenRecentSearch(
        val recentSearchId: SearchId,
        val isDepartureSuggest: Boolean
    ) : NewSuggestSolutionOutput

    /**
     * Along with the route, it reports the route's index and how many routes were offered.
     */
    data class ChooseRoute(
        val suggestedRoute: NewSuggestedRoute,
        val totalNumberOfRoutes: Int,
        val routeIndex: Int
    ) : NewSuggestSolutionOutput
}
