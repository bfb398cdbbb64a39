/*
 * Holds the immutable state of a suggestion screen: a title, the text input with its label and
 * placeholder, the outcome of the route lookup, and an optional select button. The route lookup is
 * one of four cases: a list of routes, loading, empty with a message, or an error with a message
 * and an optional icon. The list mixes several item kinds under one Route interface.
 */
package ru.torbetra.new_suggest.presentation.model.state

import androidx.annotation.DrawableRes
import java.util.UUID
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class NewSuggestViewState(
    val title: TextUiModel,
    val input: Input,
    val routesResult: RoutesResult,
    val selectButton: SelectButton?,
) {
    data class Input(
        val text: String,
        val label: TextUiModel,
        val placeholder: TextUiModel
    )

    /**
     * Wraps a single Boolean; as a JVM inline value class it can be represented by that Boolean at
     * runtime.
     */
    @JvmInline
    value class SelectButton(val isEnabled: Boolean)

    sealed interface RoutesResult {
        @JvmInline
        value class Success(val routes: List<Route>) : RoutesResult
        data object Loading : RoutesResult
        @JvmInline value class Empty(val text: TextUiModel) : RoutesResult
        data class Error(
            val text: TextUiModel,
            val icon: Icon? = null,
        ) : RoutesResult
    }

    /**
     * Every variant overrides id with a UUID, so items of different kinds in one list share a
     * single key type.
     */
    sealed interface Route {
        val id: UUID

        data class SuggestedRoute(
            override val id: UUID,
            val city: TextUiModel,
            val region: TextUiModel,
            val cityCode: TextUiModel? = null,
            val productIcons: List<Icon> = emptyList(),
        ) : Route

        data class RecentSearchRoute(
            override val id: UUID,
            val from: TextUiModel,
            val to: TextUiModel,
            val dates: TextUiModel,
            val additionalInfo: TextUiModel,
            val price: TextUiModel?,
            val icon: Icon,
            val imageUrl: String?,
            val recentSearchId: SearchId,
        ) : Route

        data class RouteListTitle(
            override val id: UUID,
            val labelText: TextUiModel,
        ) : Route

        /**
         * Location extends Route, so its cases sit in the same lists. Inside Location, the name
         * Route means the nested data class, not the outer interface.
         */
        sealed interface Location : Route {
            data class NoLocation(
                override val id: UUID,
                val title: TextUiModel,
                val subtitle: TextUiModel,
            ) : Location

            /**
             * Because region comes after the defaulted icon, callers that leave out icon must pass
             * region by name.
             */
            data class Route(
                override val id: UUID,
                val city: TextUiModel,
                @DrawableRes
                val icon: Int? = null,
                val region: TextUiModel,
            ) : Location

            data class LoadingRoute(
                override val id: UUID,
                val title: TextUiModel,
            ) : Location
        }
    }

    /**
     * Unlike Location.Route, the drawable icon here is required.
     */
    sealed interface LocationRouteStatus {
        data class NeedRequestInfo(
            val title: TextUiModel,
            val subtitle: TextUiModel,
            @DrawableRes
            val icon: Int,
        ) : LocationRouteStatus
    }
}
