/*
 * Contract for building a main-screen link from a sheet state and optional search type.
 */
package ru.torbetra.links.builder

import ru.torbetra.links.domain.models.MainScreenDeepLink

interface MainScreenDeepLinkBuilder {
    fun build(
        bottomSheetState: MainScreenDeepLink.BottomSheetState,
        searchType: MainScreenDeepLink.SearchType?
    ): String
}
