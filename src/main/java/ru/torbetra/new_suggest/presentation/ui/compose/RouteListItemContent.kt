/*
 * Renders one row of the suggestion list by index, choosing the composable from the kind of route
 * stored at that position. The class holds the list and all click callbacks, and its invoke takes
 * the lazy item scope and an index, matching an item-content lambda; the scope itself is not used.
 * Each clickable row forwards a different value: the permission rationale flag, nothing, the route
 * id with its resolved city, or the recent search id.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.google.accompanist.permissions.MultiplePermissionsState
import java.util.UUID
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestViewState

class RouteListItemContent(
    private val items: List<NewSuggestViewState.Route>,
    private val isLocationAvailable: Boolean,
    private val onCheckPermission: (Boolean) -> Unit,
    private val locationPermissionsState: MultiplePermissionsState,
    private val onLocationRouteClick: () -> Unit,
    private val onRecentSearchRouteClick: (SearchId) -> Unit,
    private val onRouteClick: (UUID, String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here, so indices must come from this same list.
        when (val route = items[index]) {
            is NewSuggestViewState.Route.Location.NoLocation -> {
                // When location is unavailable this branch emits nothing, leaving an empty slot
                // for the index.
                if (isLocationAvailable) {
                    val testTag = Modifier.testTag(SuggestTestTag.NO_LOCATION_ITEM)
                    LocationRoute(
                        title = route.title.resolve(),
                        subtitle = route.subtitle.resolve(),
                        modifier = testTag.clickable(
                            onClick = { onCheckPermission(locationPermissionsState.shouldShowRationale) },
                        ),
                    )
                }
            }
            is NewSuggestViewState.Route.Location.LoadingRoute -> LocationLoading(route.title.resolve())

            is NewSuggestViewState.Route.Location.Route -> {
                val testTag = Modifier.testTag(SuggestTestTag.LOCATION_ITEM)
                LocationRoute(
                    title = route.city.resolve(),
                    subtitle = route.region.resolve(),
                    modifier = testTag.clickable(
                        onClick = onLocationRouteClick,
                    ),
                )
            }

            is NewSuggestViewState.Route.SuggestedRoute -> {
                val testTag = Modifier.testTag(SuggestTestTag.ITEM)
                // Resolved during composition, so the click passes the title as it was when last
                // composed.
                val title = route.city.resolve()

                Route(
                    route = route,
                    modifier = testTag.clickable(
                        onClick = { onRouteClick(route.id, title) },
                    ),
                )
            }

            is NewSuggestViewState.Route.RouteListTitle -> {
                RouteListTitle(text = route.labelText)
            }

            is NewSuggestViewState.Route.RecentSearchRoute -> {
                // Unlike the other clickable rows, this one carries no test tag.
                RecentSearchRoute(
                    route = route,
                    modifier = Modifier.clickable(
                        onClick = { onRecentSearchRouteClick(route.recentSearchId) },
                    ),
                )
            }
        }
    }

}
