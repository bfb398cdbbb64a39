/*
 * Wraps a SearchId as the search id parameter for user-way analytics events.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.models.SearchId

fun SearchId.asUserWaySearchId(): SearchIdUserWayParam = SearchIdUserWayParam(this)
