/*
 * Holds the suggest screen's immutable state: its config, the permission flag, the query, the
 * selected route, and two route resources. Suggestions start as Loading, and location routes start
 * as null.
 */
package ru.torbetra.new_suggest.presentation.model.state

import java.util.UUID

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

data class NewSuggestScreenState(
    val config: NewSuggestConfig,
    val isPermissionsGranted: Boolean = false,
    val query: String = "",
    val selectedRouteId: UUID? = null,
    val locationRoutesResource: Resource<List<NewSuggestedRoute>>? = null,
    val suggestedListResource: Resource<List<NewSuggestedRoute>> = Resource.Loading
) {
    val totalNumberOfRoutes: Int?
        get() {
            val locationRelatedRoutes = (locationRoutesResource as? Resource.Data)?.data
            val suggestions = (suggestedListResource as? Resource.Data)?.data

            // The count is null until suggestions hold data. Loaded location routes add exactly
            // one entry, even if their list is empty. For example, 5 suggestions plus loaded
            // location routes gives 6, and with those routes still loading it gives 5.
            return suggestions
                ?.let { it.size + (locationRelatedRoutes?.let { 1 } ?: 0) }
        }
}
