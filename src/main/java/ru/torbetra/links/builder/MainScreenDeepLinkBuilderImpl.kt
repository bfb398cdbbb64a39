/*
 * Builds the main-screen link from a fixed base, an optional search-type path segment and an
 * optional isExpanded query argument.
 */
package ru.torbetra.links.builder

import javax.inject.Inject
import ru.torbetra.links.domain.models.MainScreenDeepLink

class MainScreenDeepLinkBuilderImpl @Inject constructor() : MainScreenDeepLinkBuilder {

    override fun build(
        bottomSheetState: MainScreenDeepLink.BottomSheetState,
        searchType: MainScreenDeepLink.SearchType?
    ): String {
        // A null search type adds no path segment, because orEmpty turns the null into "".
        val searchTypePath = searchType?.let {
            when (it) {
                MainScreenDeepLink.SearchType.COMMON -> "/common"
                MainScreenDeepLink.SearchType.AVIA -> "/avia"
                MainScreenDeepLink.SearchType.TRAIN -> "/train"
                MainScreenDeepLink.SearchType.BUS -> "/bus"
                MainScreenDeepLink.SearchType.HOTELS -> "/hotel"
                MainScreenDeepLink.SearchType.CAR -> "/car"
            }
        }.orEmpty()
        // NO_CHANGE adds no query at all, which leaves the sheet as it is.
        val bottomSheetArgs = when (bottomSheetState) {
            MainScreenDeepLink.BottomSheetState.EXPANDED -> "?isExpanded=true"
            MainScreenDeepLink.BottomSheetState.COLLAPSED -> "?isExpanded=false"
            MainScreenDeepLink.BottomSheetState.NO_CHANGE -> ""
        }
        return "tututransportapp://main" +
                searchTypePath +
                bottomSheetArgs
    }
}
