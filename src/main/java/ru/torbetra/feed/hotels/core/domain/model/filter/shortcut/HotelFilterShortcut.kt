/*
 * Models filter shortcuts as two variants sharing identity, names, enabled and applied flags and a
 * hint; only MultiChoice adds a list of filter group names.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter.shortcut

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilterGroupName

/**
 * A when over this sealed interface is exhaustive with just MultiChoice and Button, so no else
 * branch is needed.
 */
sealed interface HotelFilterShortcut {
    val id: String
    val name: String
    val displayedName: String
    val isEnabled: Boolean
    val isApplied: Boolean
    val hint: String

    data class MultiChoice(
        override val id: String,
        override val name: String,
        override val displayedName: String,
        override val isEnabled: Boolean,
        override val isApplied: Boolean,
        override val hint: String,
        val filterGroupNames: List<HotelFilterGroupName>,
    ) : HotelFilterShortcut

    data class Button(
        override val id: String,
        override val name: String,
        override val displayedName: String,
        override val isEnabled: Boolean,
        override val isApplied: Boolean,
        override val hint: String,
    ) : HotelFilterShortcut
}
