/*
 * Lists the kinds of lodging a hotel can be classified as; each constant's ordinal follows the
 * order it is declared in.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class HotelType {
    APARTMENTS,
    HOTEL,
    COTTAGES_AND_HOUSES,
    GUEST_HOUSE,
    BED_AND_BREAKFAST,
    MINI_HOTEL,
    VILLAS_AND_BUNGALOWS,
    RESORT,
    HOSTEL,
    BOUTIQUE_AND_DESIGN,
    APART_HOTEL,
    FARM,
    CAMPING,
    SANATORIUM,
    CASTLE,
    ROOM,
    GLAMPING,
    TURBAZA,
    MOTEL,
    CAPSULE_HOTEL
}
