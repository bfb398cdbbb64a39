/*
 * Models hotel filters as a closed set of variants, each with an id and an applied flag; Button
 * and OptionFilter add selectable Unit entries, and RangeFilter adds a chosen float range.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import kotlin.ranges.ClosedRange

sealed interface RawHotelFilter {
    val id: String
    val isApplied: Boolean

    data class Button(
        override val id: String,
        override val isApplied: Boolean,
        val buttonIds: List<Unit>,
    ) : RawHotelFilter

    data class RangeFilter(
        override val id: String,
        override val isApplied: Boolean,
        val chosenRange: ClosedRange<Float>,
    ) : RawHotelFilter

    data class OptionFilter(
        override val id: String,
        override val isApplied: Boolean,
        val optionIds: List<Unit>,
    ) : RawHotelFilter

    data class ShortcutFilter(
        override val id: String,
        override val isApplied: Boolean,
    ) : RawHotelFilter

    /**
     * Inside this interface, the name Unit resolves to this class, not kotlin.Unit.
     */
    data class Unit(val id: String, val isSelected: Boolean)
}
