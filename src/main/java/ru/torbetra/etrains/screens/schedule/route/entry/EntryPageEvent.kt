/*
 * States the entry page goes through while loading a route schedule. The Loaded variants and
 * NetworkError carry isSwap. The Loaded types are plain classes, so two separate instances never
 * compare equal, unlike the data objects and NetworkError.
 */
package ru.torbetra.etrains.screens.schedule.route.entry

import ru.torbetra.etrains.screens.redirect.RedirectInfo

sealed class EntryPageEvent {

    sealed class Loaded : EntryPageEvent() {

        class Empty(val isSwap: Boolean) : Loaded()

        class RedirectRouteScreen(
            val redirectInfo: RedirectInfo,
            val isSwap: Boolean,
        ) : Loaded()

        class RouteSchedule(val isSwap: Boolean) : Loaded()
    }

    data object Loading : EntryPageEvent()

    data class NetworkError(val isSwap: Boolean) : EntryPageEvent()

    data object NetworkErrorNoCachedData : EntryPageEvent()

    data object UnknownError : EntryPageEvent()
}
