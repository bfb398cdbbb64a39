/*
 * Lists four values identifying where a search form was opened from.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class SearchFormOpenPlace {
    SEARCH_FORM,
    CHOOSE_DEPARTURE_CITY,
    CHOOSE_DIFFERENT_DATE,
    CLOSEST_DATE,
}
