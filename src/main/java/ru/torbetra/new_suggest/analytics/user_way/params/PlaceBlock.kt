/*
 * Lists the blocks a user-way event can come from, each paired with the exact string sent to
 * analytics.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

enum class PlaceBlock(val analyticsValue: String) {
    SEARCH_FORM("search_form"),
    CHOOSE_DEPARTURE_CITY("choose_departure_city"),
    CHOOSE_DIFFERENT_DATE("choose_different_date"),
    CLOSEST_DATE("closest_date"),
}
