/*
 * Serializable pair of avia search filter flags, both off by default.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

data class NewSuggestAviaFilters(
    val isDirectFilterEnabled: Boolean = false,
    val isWithBaggageFilterEnabled: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Shared default instance that NewSuggestAviaRecentSearch falls back on.
         */
        val DEFAULT = NewSuggestAviaFilters()
    }
}
