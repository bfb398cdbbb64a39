/*
 * Describes a deep link to the main screen whose search fields (route, dates, passengers, class,
 * search type) are all optional, null meaning not supplied, plus a bottom sheet state and a
 * clearTop flag.
 */
package ru.torbetra.links.domain.models

import java.time.LocalDate
import ru.torbetra.foundation.models.TravelClass

data class MainScreenDeepLink(
    val from: DeepLinkLocation? = null,
    val to: DeepLinkLocation? = null,
    val date: LocalDate? = null,
    val returnDate: LocalDate? = null,
    val passengersParams: DeepLinkPassengers? = null,
    val travelClass: TravelClass? = null,
    val searchType: SearchType? = null,
    val bottomSheetState: BottomSheetState = BottomSheetState.NO_CHANGE,
    val clearTop: Boolean = false,
) : DeepLink() {
    enum class SearchType {
        COMMON,
        AVIA,
        TRAIN,
        BUS,
        HOTELS,
        CAR,
    }

    /**
     * NO_CHANGE is the constructor default for bottomSheetState.
     */
    enum class BottomSheetState {
        EXPANDED,
        COLLAPSED,
        NO_CHANGE
    }
}
