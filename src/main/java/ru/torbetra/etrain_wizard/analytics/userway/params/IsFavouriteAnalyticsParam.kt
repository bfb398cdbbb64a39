/*
 * Wraps the favourite flag Boolean and emits it under the analytics key is_favourite.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class IsFavouriteAnalyticsParam(
    private val isFavourite: Boolean,
) {

    fun getAnalyticsParam() = "is_favourite" to isFavourite.getAnalyticsParam()
}
