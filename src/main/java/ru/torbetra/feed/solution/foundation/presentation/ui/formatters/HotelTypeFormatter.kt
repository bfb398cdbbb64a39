/*
 * Turns a domain HotelType into a localized label by returning a TextResource that points at a
 * string resource, so the text itself is resolved later by whatever renders the TextUiModel. Every
 * enum constant maps to exactly one string, except APARTMENTS, whose label depends on the
 * isHousingEnabled flag. A null type yields null, so callers get no label at all. The class holds
 * no state and has no dependencies, so it is created through its empty injected constructor.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.formatters

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The suppression covers the single long when below, where one branch per enum constant raises the
 * complexity count.
 */
@Suppress("CyclomaticComplexMethod")
@ScreenScope
class HotelTypeFormatter @Inject constructor() {

    /**
     * isHousingEnabled defaults to false, so callers that omit it get the plain apartments label.
     */
    fun format(
        hotelType: HotelType?,
        isHousingEnabled: Boolean = false
    ): TextUiModel? {
        // This when is used as an expression over a nullable enum and has no else branch, so it
        // must cover every constant plus null. Adding a HotelType constant therefore fails
        // compilation here until it gets a label.
        return when (hotelType) {
            HotelType.APARTMENTS -> {
                // This is the only branch where the flag matters: true picks the housing wording
                // and false picks the regular apartments wording.
                if (isHousingEnabled) {
                    TextResource(R.string.fdfn_foundation_hotel_type_apartments_housing_label)
                } else {
                    TextResource(R.string.fdfn_foundation_hotel_type_apartments_label)
                }
            }
            HotelType.HOTEL -> TextResource(R.string.fdfn_foundation_hotel_type_hotel_label)
            HotelType.COTTAGES_AND_HOUSES -> {
                TextResource(R.string.fdfn_foundation_hotel_type_cottages_and_houses_label)
            }
            HotelType.GUEST_HOUSE -> TextResource(R.string.fdfn_foundation_hotel_type_guest_house_label)
            HotelType.BED_AND_BREAKFAST -> {
                TextResource(R.string.fdfn_foundation_hotel_type_bed_and_breakfast_label)
            }
            HotelType.MINI_HOTEL -> TextResource(R.string.fdfn_foundation_hotel_type_mini_hotel_label)
            HotelType.VILLAS_AND_BUNGALOWS -> {
                TextResource(R.string.fdfn_foundation_hotel_type_villas_and_bungalows_label)
            }
            HotelType.RESORT -> TextResource(R.string.fdfn_foundation_hotel_type_resort_label)
            HotelType.HOSTEL -> TextResource(R.string.fdfn_foundation_hotel_type_hostel_label)
            HotelType.BOUTIQUE_AND_DESIGN -> {
                TextResource(R.string.fdfn_foundation_hotel_type_boutique_and_design_label)
            }
            HotelType.APART_HOTEL -> TextResource(R.string.fdfn_foundation_hotel_type_apart_hotel_label)
            HotelType.FARM -> TextResource(R.string.fdfn_foundation_hotel_type_farm_label)
            HotelType.CAMPING -> TextResource(R.string.fdfn_foundation_hotel_type_camping_label)
            HotelType.SANATORIUM -> TextResource(R.string.fdfn_foundation_hotel_type_sanatorium_label)
            HotelType.CASTLE -> TextResource(R.string.fdfn_foundation_hotel_type_castle_label)
            HotelType.ROOM -> TextResource(R.string.fdfn_foundation_hotel_type_room_label)
            HotelType.GLAMPING -> TextResource(R.string.fdfn_foundation_hotel_type_glamping_label)
            HotelType.TURBAZA -> TextResource(R.string.fdfn_foundation_hotel_type_turbaza_label)
            HotelType.MOTEL -> TextResource(R.string.fdfn_foundation_hotel_type_motel_label)
            HotelType.CAPSULE_HOTEL -> TextResource(R.string.fdfn_foundation_hotel_type_capsule_hotel_label)
            null -> null
        }
    }
}
