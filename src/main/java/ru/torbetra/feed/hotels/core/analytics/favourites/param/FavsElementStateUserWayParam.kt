/*
 * Wraps the favourites toggle state as one "element_state" analytics pair, so events receive a
 * typed value instead of a raw string.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites.param

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class FavsElementStateUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {
    /**
     * The private primary constructor leaves this as the only entry point: true gives "to_favs",
     * false gives "del_from_favs".
     */
    constructor(isAddedToFavs: Boolean) : this(
        "element_state" to if (isAddedToFavs) "to_favs".getAnalyticsParam() else "del_from_favs".getAnalyticsParam()
    )
}
