/*
 * Defines the user-way ACTION event for clearing the city field; it has no parameters, so its map
 * is empty.
 */
package ru.torbetra.new_suggest.analytics.user_way.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class SearchFormCleanCityFieldClickUserWayEvent : AbsUserWayEvent(
    "search_form_clean_city_field_click",
    EventType.UserWay.Type.ACTION,
    emptyMap(),
)
