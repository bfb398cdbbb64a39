/*
 * Serializable holder for applied filters of four kinds (option, range, button and shortcut), each
 * of which may be null.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

@Serializable
class AppliedFiltersV3ApiModel(
    val option: AppliedFiltersV3OptionApiModel?,
    val range: AppliedFiltersV3RangeApiModel?,
    val button: AppliedFiltersV3ButtonApiModel?,
    val shortcut: AppliedFiltersV3ShortcutApiModel?,
)
