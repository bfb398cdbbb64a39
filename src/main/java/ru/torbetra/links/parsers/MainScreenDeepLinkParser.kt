/*
 * Turns a main-screen deep link into a MainScreenDeepLink, or into a parsing error when the JSON
 * request cannot be decoded. The bottom-sheet state, the clear-top flag and the search type are
 * always read from the URI itself. The decoded JSON only adds the optional route, dates,
 * passengers and travel class, each passed through its own injected mapper.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper
import ru.torbetra.links.data.mappers.TravelClassMapper
import ru.torbetra.links.data.models.MainScreenDeepLinkData
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.MainScreenDeepLink

/**
 * Parses main screen deep links. The optional `request` query parameter carries
 * the search parameters as JSON; the path selects the search type.
 */
class MainScreenDeepLinkParser @Inject constructor(
    private val json: Json,
    private val locationMapper: DeepLinkLocationMapper,
    private val dateMapper: DeepLinkDateMapper,
    private val passengersMapper: DeepLinkPassengersMapper,
    private val travelClassMapper: TravelClassMapper,
) : ProductLinkParser {

    /**
     * The sheet state and the clear-top flag are computed once, before the branch, so both return
     * paths carry the same values.
     */
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        val bottomSheetState = getBottomSheetState(link)
        // Only the exact string "true" sets clearTop, so "TRUE", "1" or a missing parameter all
        // leave it false.
        val isClearTop = link.getQueryParameter(LINK_CLEAR_TOP) == LINK_BOOL_TRUE

        // A missing `request` parameter is not an error. It yields a link that carries no search
        // fields.
        val rawRequest = link.getQueryParameter(LINK_REQUEST)
        if (rawRequest == null) {
            return MainScreenDeepLink(
                bottomSheetState = bottomSheetState,
                clearTop = isClearTop,
                searchType = getSearchType(link),
            ).either()
        }

        // Malformed or mismatched JSON is reported as a parsing error, not thrown.
        val data = try {
            // The serialization exceptions of kotlinx.serialization extend
            // IllegalArgumentException, so this catch covers both bad JSON syntax and JSON that
            // does not fit MainScreenDeepLinkData.
            json.decodeFromString<MainScreenDeepLinkData>(rawRequest)
        } catch (e: IllegalArgumentException) {
            return LinkParsingErrorCause.custom("$LINK_REQUEST is not parsed").either()
        }

        // Each field is mapped only when present in the JSON. Absent fields stay null rather than
        // reaching a mapper.
        return MainScreenDeepLink(
            from = data.from?.let(locationMapper::map),
            to = data.to?.let(locationMapper::map),
            date = data.date?.let(dateMapper::map),
            returnDate = data.returnDate?.let(dateMapper::map),
            passengersParams = data.passengersParams?.let(passengersMapper::map),
            travelClass = data.serviceClass?.let(travelClassMapper::map),
            bottomSheetState = bottomSheetState,
            clearTop = isClearTop,
            searchType = getSearchType(link),
        ).either()
    }

    /**
     * Reads `isExpanded` as a tri-state: "true" gives EXPANDED, "false" gives COLLAPSED, and an
     * absent or any other value gives NO_CHANGE.
     */
    private fun getBottomSheetState(mainScreenDeepLink: Uri): MainScreenDeepLink.BottomSheetState {
        return when (mainScreenDeepLink.getQueryParameter(BOTTOM_SHEET_STATE_PARAMETER)) {
            LINK_BOOL_TRUE -> MainScreenDeepLink.BottomSheetState.EXPANDED
            LINK_BOOL_FALSE -> MainScreenDeepLink.BottomSheetState.COLLAPSED
            else -> MainScreenDeepLink.BottomSheetState.NO_CHANGE
        }
    }

    private fun getSearchType(mainScreenDeepLink: Uri): MainScreenDeepLink.SearchType? {
        // Only one leading slash is removed and the rest must match exactly. "/train" gives TRAIN,
        // while "/train/x", "//train" or a null path give null. Note that "hotel" maps to HOTELS.
        return when (mainScreenDeepLink.path?.removePrefix("/")) {
            "common" -> MainScreenDeepLink.SearchType.COMMON
            "train" -> MainScreenDeepLink.SearchType.TRAIN
            "avia" -> MainScreenDeepLink.SearchType.AVIA
            "hotel" -> MainScreenDeepLink.SearchType.HOTELS
            "car" -> MainScreenDeepLink.SearchType.CAR
            "bus" -> MainScreenDeepLink.SearchType.BUS
            else -> null
        }
    }

    private companion object {
        const val LINK_REQUEST = "request"
        const val LINK_CLEAR_TOP = "clearTop"

        const val BOTTOM_SHEET_STATE_PARAMETER = "isExpanded"

        const val LINK_BOOL_TRUE = "true"
        const val LINK_BOOL_FALSE = "false"
    }
}
