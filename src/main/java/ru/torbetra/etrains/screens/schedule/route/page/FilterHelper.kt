/*
 * Maps a train group name to the label string, background color and text color attribute used to
 * show that group's filter. The name is lowercased with the root locale first, so matching ignores
 * case: "IVOLGA" becomes "ivolga" and gets the ivolga resources. Several groups share one set of
 * resources, and any unknown name falls back to the default label and colors.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import java.util.Locale
import ru.torbetra.etrains.R

fun createFilterParams(group: String) = when (group.lowercase(Locale.ROOT)) {
    ALL_TRAINS -> FilterParams(R.string.all_trains, R.color.color_all_trains, R.attr.mainTextColor)
    IVOLGA -> FilterParams(R.string.filter_ivolga, R.color.color_ivolga, R.attr.typeIvolga)
    AERO_EXPRESS -> FilterParams(R.string.filter_aeroexpress, R.color.color_aeroexpress, R.attr.typeAeroexpress)
    // Swallow and distant use the swallow label but the aeroexpress background and text color.
    SWALLOW, DISTANT -> FilterParams(R.string.filter_swallow, R.color.color_aeroexpress, R.attr.typeAeroexpress)

    // These five groups share the accelerated label with the swallow colors.
    ACCELERATED,
    SPUTNIK,
    SUBURBAN_SWALLOW,
    REGION_EXPRESS,
    CONCEPT -> FilterParams(R.string.filter_accelerated, R.color.color_swallow, R.attr.typeSwallowBlue)

    SWALLOW_BLUE -> FilterParams(R.string.filter_swallow, R.color.color_swallow, R.attr.typeSwallowBlue)

    EXPRESS, FIRM_EXPRESS -> FilterParams(R.string.filter_express, R.color.color_express, R.attr.typeExpress)
    // The group is lowercased above, so the constant has to be compared lowercased as well
    SWALLOW_FINIST.lowercase(Locale.ROOT) -> FilterParams(R.string.filter_swallow_finist, R.color.color_swallow, R.attr.typeSwallowBlue)

    COMFORT_SPB -> FilterParams(R.string.filter_comfort, R.color.color_express, R.attr.typeExpress)
    else -> FilterParams(R.string.filter_default, R.color.color_normal, R.attr.secondaryTextColor)
}

/**
 * Every value except SWALLOW_FINIST is already lowercase and matches the lowercased group
 * directly. FILTER_PUSH has no branch in the mapping, so "push" gets the default parameters.
 */
const val ALL_TRAINS = "all"
const val FILTER_PUSH = "push"
const val IVOLGA = "ivolga"
const val AERO_EXPRESS = "aeroexpress"
const val EXPRESS = "express"
const val COMFORT_SPB = "comfortspb"
const val SWALLOW = "swallow"
const val DISTANT = "distant"
const val SWALLOW_BLUE = "swallowblue"
const val SWALLOW_FINIST = "swallowFinist"
const val FIRM_EXPRESS = "firmexpress"
const val REGION_EXPRESS = "regionexpress"
const val SUBURBAN_SWALLOW = "suburbanswallow"
const val SPUTNIK = "sputnik"
const val ACCELERATED = "accelerated"
const val CONCEPT = "concept"
